/*
 * Builds a Listing by setting its entry and its other part from nested builders on a working
 * instance.
 */
package unnamed;

public final class ListingBuilder extends MessageBuilder<Listing, ListingBuilder> implements MessageLiteOrBuilder2 {

    // Not meant to be called; always throws.
    public ListingBuilder() {
        super(null);
        throw null;
    }

    public ListingBuilder(BuilderAccessMarker marker) {
        // Starts from the Listing default instance; the marker argument is not read.
        super(Listing.getDefaultInstance());
    }

    public final ListingBuilder setEntry(ImageModelOptionsBuilder options) {
        // ensureMutable runs before each write to the working instance, and the nested builder is
        // built at the moment of the call.
        ensureMutable();
        Listing.setEntry((Listing) this.workingInstance, (ImageModelOptions) options.build());
        return this;
    }

    public final ListingBuilder setOther(ListingOtherBuilder other) {
        ensureMutable();
        Listing.setOther((Listing) this.workingInstance, (ListingOther) other.build());
        return this;
    }
}
