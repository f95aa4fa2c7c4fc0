/*
 * Gives every Visitor method a default, so a subclass overrides only the node kinds it needs. Most
 * kinds fall through to visitNode, which returns null. Block nodes pass through visitParam first.
 * Call and if nodes are routed to visitError, which throws.
 */
package unnamed;

public class BaseVisitor<R, D> implements Visitor<R, D> {

    @Override
    public R visitError(BuilderSource node, D data) {
        // Throwing null raises a NullPointerException, so a call or if node that reaches this
        // default fails unless a subclass overrides visitError, visitCall or visitIf.
        throw null;
    }

    public R visitParam(ParamNode node, D data) {
        return visitNode(node, data);
    }

    /**
     * Shared fallback for most node kinds: overriding it changes the result for all of them at
     * once, and the base result is null.
     */
    public R visitNode(Node node, D data) {
        return null;
    }

    @Override
    public R visitLiteral(ClassDescriptor2 node, D data) {
        return visitNode(node, data);
    }

    @Override
    public R visitArray(ArrayNode node, D data) {
        return visitNode(node, data);
    }

    @Override
    public R visitCall(CallNode node, D data) {
        return visitError(node, data);
    }

    @Override
    public R visitBlock(BlockNode node, D data) {
        // Routing blocks through visitParam means an override of visitParam also handles blocks
        // before they reach visitNode.
        return visitParam(node, data);
    }

    @Override
    public R visitIf(IfNode node, D data) {
        // Shares the error path with visitCall, so both kinds fail by default.
        return visitError(node, data);
    }

    @Override
    public R visitLoop(LoopNode node, D data) {
        return visitNode(node, data);
    }

    @Override
    public R visitAssign(AssignNode node, D data) {
        return visitNode(node, data);
    }

    @Override
    public R visitReturn(ReturnNode node, D data) {
        return visitNode(node, data);
    }

    @Override
    public R visitField(FieldNode node, D data) {
        return visitNode(node, data);
    }

    @Override
    public R visitLambda(LambdaNode node, D data) {
        return visitNode(node, data);
    }
}
