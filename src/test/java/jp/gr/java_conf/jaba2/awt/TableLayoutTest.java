/*
 * Lays six labels into a TableLayout under each resize policy, then checks the cells they land in
 * and their bounds. layOut marks every third label "last", so the labels form two rows of three.
 * The tests then read both the layout's cell lookup and the labels' positions after a direct
 * doLayout call.
 */
package jp.gr.java_conf.jaba2.awt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class TableLayoutTest {

    /**
     * Refilled by every layOut call, so each check sees only the labels of the most recent layout.
     */
    private final JLabel[] labels = new JLabel[6];

    private TableLayout layOut(int policy) {
        TableLayout layout = new TableLayout(policy);
        JPanel panel = new JPanel(layout);
        String[] texts = {"1-1", "a much wider 1-2", "1-3", "2-1 long", "2-2", "2-3"};
        for (int i = 0; i < 6; i++) {
            labels[i] = new JLabel(texts[i]);
            // Indices 2 and 5 get "last", which ends the row: labels 0 to 2 fill row 0 and labels
            // 3 to 5 fill row 1.
            panel.add(labels[i], i % 3 == 2 ? "last" : null);
        }
        panel.setSize(400, 300);
        panel.doLayout();
        return layout;
    }

    @Test
    public void lastStartsANewRow() {
        TableLayout layout = layOut(TableLayout.RESIZE_BOUND);
        // getComponent takes column then row, so (2, 0) is the third label and (0, 1) the fourth.
        assertSame(labels[2], layout.getComponent(2, 0));
        assertSame(labels[3], layout.getComponent(0, 1));
        assertTrue(labels[3].getY() > labels[0].getY());
        assertEquals(labels[0].getX(), labels[3].getX());
    }

    @Test
    public void componentsStayInsideTheirCells() {
        for (int policy : new int[] {TableLayout.RESIZE_NONE, TableLayout.RESIZE_WIDTH,
                TableLayout.RESIZE_HEIGHT}) {
            layOut(policy);
            for (int i = 0; i < 6; i++) {
                Rectangle b = labels[i].getBounds();
                // Only columns 0 and 1 have a right neighbour and only row 0 has one below;
                // centres within one pixel mean the cells line up.
                Rectangle right = i % 3 < 2 ? labels[i + 1].getBounds() : null;
                Rectangle below = i < 3 ? labels[i + 3].getBounds() : null;
                if (right != null) {
                    assertTrue(policy + ": " + b + " spills right", b.x + b.width <= right.x);
                    assertEquals(b.getCenterY(), right.getCenterY(), 1.0);
                }
                if (below != null) {
                    assertTrue(policy + ": " + b + " spills down", b.y + b.height <= below.y);
                    assertEquals(b.getCenterX(), below.getCenterX(), 1.0);
                }
            }
        }
    }
}
