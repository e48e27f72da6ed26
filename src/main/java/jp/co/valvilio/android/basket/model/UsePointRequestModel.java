/*
 * Shop request with the same three point fields as UsePointModel, but boxed, so a field can be
 * left null to mean not sent, which is distinct from 0. For example, setUsePoint(0L) makes
 * getUsePoint return 0, while making no call leaves it returning null.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class UsePointRequestModel extends ShopRequestModel implements Serializable {

    /**
     * Serial number
     */
    private static final long serialVersionUID = 1L;

    protected Long usePoint;

    protected Integer usePointPriority;

    protected Integer useType;

    public Long getUsePoint() {
        return usePoint;
    }

    public void setUsePoint(Long usePoint) {
        this.usePoint = usePoint;
    }

    public Integer getUsePointPriority() {
        return usePointPriority;
    }

    public void setUsePointPriority(Integer usePointPriority) {
        this.usePointPriority = usePointPriority;
    }

    public Integer getUseType() {
        return useType;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
    }
}
