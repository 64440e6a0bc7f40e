package jp.gr.java_conf.jaba2.awt;

/*
 *  TableLayout の制約。<br>
 *
 *  x, y は置く位置 (-3: 一つ戻る, -2: 一つ進む, -1: 現在位置, その他: その位置)，
 *  xaction, yaction は置いた後の動き (1: 動かない, 2: 次へ進む, 3: 先頭へ戻る)。
 */

public class TableLayoutConstraints {
    
    /**
     * The defaults place the component at the current position and move one cell right on the same
     * row.
     */
    public int x = -1;
    
    public int y = -1;
    
    public int xaction = 2;
    
    public int yaction = 1;
    
    
    /*
     *  現在位置に置き，右へ進む ("next")
     */
    
    public TableLayoutConstraints() {
    }
    
    
    /*
     *  現在位置に置き，次の行の先頭へ進む ("last")
     */
    
    public static TableLayoutConstraints makeLast() {
        
        final TableLayoutConstraints info = new TableLayoutConstraints();
        
        // Back to column 0 and down one row, so the next component starts a new row.
        info.xaction = 3;
        info.yaction = 2;
        return info;
    }
    
    
    /*
     *  現在の行の先頭に置き，右へ進む ("first")
     */
    
    public static TableLayoutConstraints makeFirst() {
        
        final TableLayoutConstraints info = new TableLayoutConstraints();
        
        info.x = 0;
        return info;
    }
}
