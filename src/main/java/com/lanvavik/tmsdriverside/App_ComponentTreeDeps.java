/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.lanvavik.tmsdriverside;

public final class App_ComponentTreeDeps {}
