/*
 * Collects column code and value pairs in insertion order, allowing duplicates.
 */
package com.talnozo.ritemarkuser.Model;

import java.util.ArrayList;
import java.util.List;

public class SelectWhere
    {
        public SelectWhere()
        {

            objlist = new ArrayList<SelectWhereList>();
        }

        public List<SelectWhereList> getObjlist() {
            return objlist;
        }

        /**
         * Replaces the backing list; after a null, Add and toAdd throw NullPointerException.
         */
        public void setObjlist(List<SelectWhereList> objlist) {
            this.objlist = objlist;
        }

        List<SelectWhereList> objlist;
        public void Add(SelectWhereList obj)
        {
            objlist.add(obj);
        }
        /**
         * Adds nothing when value is null or empty, so blank inputs add no pair. Add, in contrast,
         * appends whatever it gets.
         */
        public void toAdd(String code, String value)
        {
            if (value == null || value.isEmpty())
            {

                return;
            }

            SelectWhereList obj  = new SelectWhereList();
            obj.setCol_Code(code);
            obj.setCol_Value(value);

            objlist.add(obj);
        }
    }
