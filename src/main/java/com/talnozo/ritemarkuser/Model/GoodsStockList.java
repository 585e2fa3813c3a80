package com.talnozo.ritemarkuser.Model;

/**
 * Stock line of a GoodsStock; the app reads none of its fields.
 */
public class GoodsStockList {
}
