/*
 * Declares an empty class with no fields or methods.
 */
package com.ny.workstation.bean;

public class MyWorkstationBean {
}
