/*
 * Holds a point amount with a priority and a use type as primitives, so each reads 0 until set.
 * UsePointRequestModel has the same three fields in boxed form.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class UsePointModel extends AbstractEvolvable implements Serializable {

    /**
     * Serial number
     */
    private static final long serialVersionUID = 1L;

    /**
     * A long, matching the Long in UsePointRequestModel. Copying a null request value into it by
     * unboxing throws NullPointerException.
     */
    protected long usePoint;

    protected int usePointPriority;

    protected int useType;

    public long getUsePoint() {
        return usePoint;
    }

    public void setUsePoint(long usePoint) {
        this.usePoint = usePoint;
    }

    public int getUsePointPriority() {
        return usePointPriority;
    }

    public void setUsePointPriority(int usePointPriority) {
        this.usePointPriority = usePointPriority;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }
}
