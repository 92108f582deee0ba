package com.welnonia.fisher;

/**
 * An empty class to trigger generation of a BR class that contains entries for every
 * field variable in the project. This can be used when you need to programmatically
 * pick a field without referencing a specific variable name.
 */
public class DataBindingTriggerClass {
}
