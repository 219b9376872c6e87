/*
 * Read-only list view over an ArrayTable whose element lookup depends on mode: mode 0 reads cells
 * and any other mode reads values.
 */
package frames;

import com.google.common.collect.ArrayTable;

public final class ArrayTableView extends ImmutableListBase {


    /**
     * Index k is passed to the table unchanged.
     */
    @Override
    public Object getAt(int k) {

        switch (this.mode)
        {
            case 0     ->   {   ArrayTable table1 =   this.table;

                Object res = table1.getCell(k);

                return    res;
            }

            default     ->   {
                ArrayTable table1 =   this.table;
                return    table1.getValue(k);
            }
        }
    }


        public final int mode;    public final ArrayTable table;

    public ArrayTableView( ArrayTable table1 ,  int size    , int mode)
    {
        // The list length comes from the size argument, not from the table, so the two must agree
        // or lookups near the end will go out of range.
        super(size, 0);

        this.mode = mode ;
        this.table =table1 ;
    }



}
