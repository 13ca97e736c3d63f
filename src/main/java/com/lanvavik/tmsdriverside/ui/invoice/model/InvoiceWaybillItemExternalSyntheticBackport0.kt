/*
 * Declares a class with no members, so its instances carry no state.
 */
package com.lanvavik.tmsdriverside.ui.invoice.model

class InvoiceWaybillItemExternalSyntheticBackport0
