/*
 * Exercises the Swing form widgets of DefaultRWidgetFactory on a plain bean. syncView copies bean
 * properties into text components, and checkValue validates what was typed and marks a bad field
 * red. syncObject writes the values back through the bean's setters and throws
 * IllegalArgumentException while a value is invalid. A property with occurs * becomes a widget
 * with one child field for each array element.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;

import javax.swing.text.JTextComponent;

import org.junit.Test;

public class DefaultRWidgetFactoryTest {

    /**
     * A bean whose getter and setter pairs the widgets bind to by property name; the tests rely on
     * the starting field values.
     */
    public static class Person {
        private String name = "Ann";
        private int age = 30;
        private String note = "line 1\nline 2";
        public String getName() { return name; }
        public void setName(String value) { name = value; }
        public int getAge() { return age; }
        public void setAge(int value) { age = value; }
        public String getNote() { return note; }
        public void setNote(String value) { note = value; }
        private String[] tags = {"red", "green"};
        public String[] getTags() { return tags; }
        public void setTags(String[] value) { tags = value; }
    }

    @Test
    public void formShowsChecksAndWritesBack() {
        Person person = new Person();
        IRWidgetFactory factory = new DefaultRWidgetFactory();
        // The container and each widget are created under the same name, person.
        IRWidgetContainer form = factory.createContainer("person");
        // The arguments are the container name, the bean, the property name, the datatype and the
        // occurs value; occurs 1 gives a single text field.
        IRWidget name = factory.createWidget("person", person, "name", "string", "1");
        IRWidget age = factory.createWidget("person", person, "age", "int", "1");
        IRWidget note = factory.createWidget("person", person, "note", "text", "1");
        form.addChildWidget(name);
        form.addChildWidget(age);
        form.addChildWidget(note);

        // The bean changes after the widgets exist, so the view shows Bob only after syncView.
        person.setName("Bob");
        form.syncView();
        assertEquals("Bob", text(name));
        assertEquals("30", text(age));
        assertEquals("line 1\nline 2", text(note));

        ((JTextComponent)name.getView()).setText("Carl");
        ((JTextComponent)age.getView()).setText("3x");
        // 3x is not an int, so the whole form fails the check even though the name is valid.
        assertFalse(form.checkValue());
        // The failed field is marked with a red background.
        assertEquals(Color.red, age.getView().getBackground());
        try {
            // syncObject fails on the bad age without applying the name: the bean still holds Bob,
            // not the typed Carl.
            form.syncObject();
            fail("a bad int must stop syncObject");
        } catch (IllegalArgumentException e) {
            assertEquals("Bob", person.getName());
        }

        ((JTextComponent)age.getView()).setText("31");
        assertTrue(form.checkValue());
        // Once the age is valid, one syncObject writes every field, and the untouched note keeps
        // its newline through the view and back.
        form.syncObject();
        assertEquals("Carl", person.getName());
        assertEquals(31, person.getAge());
        assertEquals("line 1\nline 2", person.getNote());
    }

    @Test
    public void repeatedStringShowsOneFieldPerValueAndWritesBack() {
        Person person = new Person();
        // Occurs * on a String[] property makes a parent widget with one child text field per
        // array element.
        IRWidget tags = new DefaultRWidgetFactory().createWidget("person", person, "tags",
                                                                 "string", "*");
        IRWidget[] fields = tags.getChildWidgets();
        assertEquals(2, fields.length);
        assertEquals("red", text(fields[0]));
        assertEquals("green", text(fields[1]));

        ((JTextComponent)fields[1].getView()).setText("blue");
        // Syncing the parent writes all the child texts back as an array, in field order.
        tags.syncObject();
        assertArrayEquals(new String[] {"red", "blue"}, person.getTags());

        person.setTags(new String[] {"one"});
        // syncView rebuilds the children from the current array, so a shorter array leaves fewer
        // fields: two become one.
        tags.syncView();
        assertEquals("one", text(tags.getChildWidgets()[0]));
        assertEquals(1, tags.getChildWidgets().length);
    }

    private static String text(IRWidget widget) {
        // Each widget in these tests has a JTextComponent as its view, so the cast reads the text
        // shown.
        return ((JTextComponent)widget.getView()).getText();
    }
}
