/*
 * Computes where to draw something centred in an area: a 100x50 area at 10,10 and a 40x20 size
 * give 40,25.
 */
package jp.gr.java_conf.jaba2.awt;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/*
 *  AWT で行う処理を集約したクラス
 */

public final class UAWT {
    
    /*
     *  size の大きさのものを area の中央に描くときの左上の座標を求める
     */
    
    public static Point calcPointToDrawCenter(Rectangle area, Dimension size) {
        
        return new Point(area.x + (area.width - size.width) / 2,
                         area.y + (area.height - size.height) / 2);
    }
}
