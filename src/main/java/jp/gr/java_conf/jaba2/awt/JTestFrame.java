/*
 * Opens a frame that shows one component in the centre at a fixed 400x300 size; the constructor
 * itself makes the frame visible.
 */
package jp.gr.java_conf.jaba2.awt;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JFrame;

/*
 *  コンポーネントを試すためのフレーム。<br>
 *
 *  作成するとコンポーネントを中央に置いて表示し，閉じるとプログラムを終える。
 *  推奨サイズを持たないコンポーネントもあるので，大きさは固定で与える。
 */

public class JTestFrame extends JFrame {
    
    public JTestFrame(String title, JComponent content) {
        
        super(title);
        
        // Closing the frame exits the whole JVM.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        getContentPane().add(content, BorderLayout.CENTER);
        setSize(400, 300);
        setVisible(true);
    }
}
