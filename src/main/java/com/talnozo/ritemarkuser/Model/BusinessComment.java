package com.talnozo.ritemarkuser.Model;

/**
 * A shop's comment inside OrderInfoComment; the app reads none of its fields.
 */
public class BusinessComment {
}
