package com.talnozo.ritemarkuser.Model;

/**
 * Repair request held by HomeRepairsActivity; only held there as a field.
 */
public class Repair {
}
