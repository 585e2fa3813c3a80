package com.talnozo.ritemarkuser.Model;

/**
 * One goods comment inside OrderInfoComment; the app reads none of its fields.
 */
public class GoodsComment {
}
