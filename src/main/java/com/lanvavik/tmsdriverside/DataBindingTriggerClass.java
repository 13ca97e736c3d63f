/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.lanvavik.tmsdriverside;

public class DataBindingTriggerClass {
}
