/**
 * Walks a tree of nodes in document order: enter, then (if enter said true) visit, then (if
 * visit said true) the child nodes, then leave.
 */
public final class URVisitor {
    public static void traverse(IRNode node, IRVisitor visitor) {
        // Every node must also be IRVisitable, or the cast throws ClassCastException.
        IRVisitable visitable = (IRVisitable)node;
        if (visitable.enter(visitor)) {
            if (visitable.visit(visitor)) {
                IRNode[] children = node.rGetRNodes();
                for (int i = 0; i < children.length; i++) {
                    traverse(children[i], visitor);
                }
            }
        }
        // leave runs for every node, even when enter or visit said false.
        visitable.leave(visitor);
    }
}
