/*
 * Reports more content only when the wrapped ContentState is active and has a positive primary or
 * secondary count, or a child that has content.
 */
package unnamed;

public final class ContentCondition extends BaseCondition {
    public final ContentState condition;

    public ContentCondition(ContentState condition) {
        this.condition = condition;
    }

    @Override
    public boolean hasMore() {
        return this.condition.isActive() && (this.condition.getPrimaryCount() > 0 || this.condition.getSecondaryCount() > 0 || (this.condition.hasChild() && this.condition.getChild().hasContent()));
    }
}
