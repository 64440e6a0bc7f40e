/*
 * Stores objects in a grid addressed by column x and row y, which grows on each put. Rows are
 * lists of possibly different lengths, padded with null up to the cell written, and width_ tracks
 * the widest row ever written. get returns null for any cell that was never stored or lies beyond
 * the grid, and toString prints every row to the full width.
 */
package jp.gr.java_conf.jaba2.util;

import java.util.ArrayList;
import java.util.List;

/*
 *  必要に応じて広がる2次元の配列。<br>
 *
 *  幅と高さは，これまでに格納した一番遠いセルまでを覆う。
 *  格納していないセルは null を返す。
 */

public class D2Array {
    
    //
    // メンバ変数
    //
    
    /*
     *  行(y)ごとのリスト。各行は列(x)ごとのリスト
     */
    
    protected List rows_ = new ArrayList();
    
    protected int width_ = 0;
    
    
    public void put(int x, int y, Object obj) {
        
        // Adds empty rows up to y, so put(0, 3, o) on an empty grid makes the height 4; a negative
        // x or y throws IndexOutOfBoundsException.
        while( rows_.size() <= y ) {
            
            rows_.add(new ArrayList());
        }
        
        List row = (List)rows_.get(y);
        
        while( row.size() <= x ) {
            
            row.add(null);
        }
        
        row.set(x, obj);
        // Width only grows: put(2, 0, a) then put(0, 1, b) gives width 3, although row 1 holds
        // only one cell.
        width_ = Math.max(width_, x + 1);
    }
    
    
    public Object get(int x, int y) {
        
        if( y >= rows_.size() ) return null;
        
        List row = (List)rows_.get(y);
        
        if( x >= row.size() ) return null;
        
        return row.get(x);
    }
    
    
    public int getWidth() {
        
        return width_;
    }
    
    
    public int getHeight() {
        
        return rows_.size();
    }
    
    
    public String toString() {
        
        final StringBuffer _sb = new StringBuffer();
        
        _sb.append('[');
        
        for( int y = 0; y < getHeight(); y++) {
            
            _sb.append('[');
            
            // Shorter rows print null past their end, so the example above prints
            // [[null,null,a,][b,null,null,]].
            for( int x = 0; x < width_; x++) {
                
                _sb.append(get(x, y));
                _sb.append(',');
            }
            
            _sb.append(']');
        }
        
        _sb.append(']');
        return _sb.toString();
    }
}
