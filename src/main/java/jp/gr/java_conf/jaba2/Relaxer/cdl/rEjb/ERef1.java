/*
 * Holds the role-name entries of one permission choice as an ordered list, with no wrapping
 * element of its own. setup takes consecutive role names from a shared RStack, and makeElement and
 * the makeTextElement overloads emit them in list order straight into the caller's parent. The
 * static isMatch checks a clone of the stack, so the caller's position is kept.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ERef1 implements java.io.Serializable, IEMethodPermissionChoice {

    public ERef1() {
    }

    public ERef1(RStack target) {
        this.setup(target);
    }

    /**
     * Replaces any earlier entries, then takes role names off the caller's stack until it is empty
     * or the next element is not a role name; the stack is left just after the last one taken.
     */
    public void setup(RStack target) {
        roleName_.clear();
        for (; !target.isEmptyElement() && ERoleName.isMatch(target); ) {
            this.addRoleName(new ERoleName(target));
        }
    }

    /**
     * The node is cast to Element, so it must be an element and not a Document; each role name
     * adds its own child to it.
     */
    public void makeElement(Node node) {
        node.getOwnerDocument();
        Element elem = (Element) node;
        int len = roleName_.size();
        for (int i = 0; i < len; i++) {
            ERoleName value = (ERoleName) roleName_.get(i);
            value.makeElement(elem);
        }
    }

    private java.util.List roleName_ = new java.util.ArrayList();

    public final ERoleName[] getRoleName() {
        ERoleName array[] = new ERoleName[roleName_.size()];
        return (ERoleName[]) roleName_.toArray(array);
    }

    public final void setRoleName(ERoleName data[]) {
        roleName_.clear();
        roleName_.addAll(java.util.Arrays.asList(data));
    }

    public final void setRoleName(ERoleName data) {
        roleName_.clear();
        roleName_.add(data);
    }

    public final void addRoleName(ERoleName data) {
        roleName_.add(data);
    }

    public final int getRoleNameCount() {
        return roleName_.size();
    }

    public final ERoleName getRoleName(int index) {
        return (ERoleName) roleName_.get(index);
    }

    public final void setRoleName(int index, ERoleName data) {
        roleName_.set(index, data);
    }


    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        int len = roleName_.size();
        for (int i = 0; i < len; i++) {
            ERoleName value = (ERoleName) roleName_.get(i);
            value.makeTextElement(buffer);
        }
    }

    public void makeTextElement(java.io.PrintWriter buffer) {
        int len = roleName_.size();
        for (int i = 0; i < len; i++) {
            ERoleName value = (ERoleName) roleName_.get(i);
            value.makeTextElement(buffer);
        }
    }

    public static boolean isMatch(RStack target) {
        return ERef1.isMatchHungry(target.makeClone());
    }

    /**
     * Consumes from the given stack and returns false unless at least one role name is taken
     * first; the inner loop then swallows every following role name, and the outer loop returns
     * after one pass, so it acts as an if.
     */
    public static boolean isMatchHungry(RStack target) {
        for ( ; ERoleName.isMatchHungry(target); ) {
            for (; !target.isEmptyElement() && ERoleName.isMatchHungry(target); ) {
                ;
            }
            return true;
        }
        return false;
    }
}
