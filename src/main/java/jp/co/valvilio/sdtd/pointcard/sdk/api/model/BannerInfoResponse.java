package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

/**
 * One banner as {@code BannerInfoRequest} reads it from the "data" array, every value as text.
 */
public class BannerInfoResponse {
    private String type;
    private String image;
    private String description;
    private String details;
    private String url;

    public void setType(String type) {
        this.type = type;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
