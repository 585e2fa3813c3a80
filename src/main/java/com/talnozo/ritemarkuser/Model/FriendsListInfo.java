/*
 * An empty model class with no fields or methods of its own.
 */
package com.talnozo.ritemarkuser.Model;

public class FriendsListInfo  {
}
