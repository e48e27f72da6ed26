package jp.co.valvilio.android.basket.model;

/**
 * The values of an error about the points the member uses (more points than the member holds, or
 * than the order or the month allows): the member's point figures at the time of the error.
 */
public class PointError extends BasketApiError {

    protected PointModel point;

    @Override
    public PointModel getPoint() {
        return point;
    }

    @Override
    public void setPoint(PointModel point) {
        this.point = point;
    }
}
