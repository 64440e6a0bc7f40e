/**
 * A node that a visitor with enter, visit and leave callbacks can walk.
 */
public interface IRVisitable {
    /**
     * Under URVisitor, false from enter skips visit and the children. False from visit skips only
     * the children.
     */
    boolean enter(IRVisitor visitor);
    boolean visit(IRVisitor visitor);
    boolean leave(IRVisitor visitor);
}
