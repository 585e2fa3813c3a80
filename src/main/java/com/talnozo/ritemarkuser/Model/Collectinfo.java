/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.talnozo.ritemarkuser.Model;

public class Collectinfo {
}
