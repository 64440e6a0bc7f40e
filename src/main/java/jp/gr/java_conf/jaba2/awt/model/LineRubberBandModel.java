/*
 * Rubber-band model that draws a straight line from the drag's start point to the current point.
 * Dragging may start anywhere, and drag-end, drag and move events are ignored.
 */
package jp.gr.java_conf.jaba2.awt.model;

import java.awt.Graphics;
import java.awt.Point;

/*
 *  始点から現在位置まで直線を引くゴムひもモデル。
 *  どこからでもドラッグを始められる。
 */

public class LineRubberBandModel implements RubberBandModel {
    
    public void paint(Graphics g, Point base, Point current) {
        
        g.drawLine(base.x, base.y, current.x, current.y);
    }
    
    public boolean isStartDragging(Point point) {
        
        return true;
    }
    
    public void stopDragging(Point base, Point end) {
    }
    
    public void dragged(Point point) {
    }
    
    public boolean moved(Point point) {
        
        return false;
    }
}
