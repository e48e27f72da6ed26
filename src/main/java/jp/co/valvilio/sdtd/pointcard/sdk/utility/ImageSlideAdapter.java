/*
 * Pager adapter that turns a list of Product entries into swipeable banner pages, inflating one
 * view per position and loading its picture through the shared Volley ImageLoader from RPCManager.
 * Image products show only a full image, while other types show HTML-rendered description text
 * together with an image. Each page stores its position as its view id, so the shared click
 * listener can find the product again and open either an external link or MessageActivity.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;

import java.util.List;

import jp.co.valvilio.sdtd.pointcard.sdk.MessageActivity;
import jp.co.valvilio.sdtd.pointcard.sdk.R;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCManager;

public class ImageSlideAdapter extends PagerAdapter {

    /**
     * May be null; getCount then reports zero pages, so createView is never asked for a position.
     */
    private List<Product> products;

    /**
     * Creates the adapter for the given list of products.
     *
     * @param products the list of products. If null, slider will be empty.
     */
    public ImageSlideAdapter(List<Product> products) {
        this.products = products;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createView(container, position);
    }

    public View createView(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View view = inflater.inflate(R.layout.rpcsdk_viewpager_image,container, false);
        /**
         * Set the id of the view to the position of the pager
         */
        view.setId(position);

        ImageLoader imageLoader = RPCManager.INSTANCE.getImageLoader();

        ImageView imageDisplay = (ImageView) view.findViewById(R.id.image_display);
        ImageView fullImageDisplay = (ImageView) view.findViewById(R.id.full_image_display);
        TextView textDisplay = (TextView) view.findViewById(R.id.image_text_display);

        // Position comes from the pager and ranges from 0 to getCount()-1.
        Product currItem = products.get(position);

        // The type is stored as a string, and a non-numeric value makes parseInt throw
        // NumberFormatException here. Type 1 takes this branch; 2 and any other number take the
        // else branch.
        if(Integer.parseInt(currItem.getType()) == Product.IMAGE_PRODUCT) {
            textDisplay.setVisibility(View.GONE);
            imageDisplay.setVisibility(View.GONE);

            fullImageDisplay.setVisibility(View.VISIBLE);
            // A default image id of 0 leaves the view unset while loading; the banner icon is
            // shown if the request fails.
            imageLoader.get(currItem.getImageUrl(),
                    ImageLoader.getImageListener(fullImageDisplay, 0, R.drawable.rpcsdk_banner_icon));
        } else {
            textDisplay.setVisibility(View.VISIBLE);
            textDisplay.setText(Html.fromHtml(currItem.getDescription()));

            imageDisplay.setVisibility(View.VISIBLE);
            fullImageDisplay.setVisibility(View.GONE);
            imageLoader.get(currItem.getImageUrl(),
                    ImageLoader.getImageListener(imageDisplay, 0, R.drawable.rpcsdk_banner_icon));
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProduct(v.getContext(), products.get(v.getId()));
            }
        });

        // The view is added to the container here and removed in destroyItem; the same object is
        // returned as the page key checked by isViewFromObject.
        container.addView(view);
        return view ;
    }

    @Override
    public int getCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Types 1 and 2 open the product URI with ACTION_VIEW and let the system choose a handler. Any
     * other type, for example 3, opens MessageActivity with the message text under the extra key
     * "messageText". A null product does nothing.
     */
    private void openProduct(Context context, Product product) {
        if(product != null) {
            int type = Integer.parseInt(product.getType());
            String uri = product.getUri();
            String message = product.getMessageText();

            if(type == Product.IMAGE_PRODUCT || type == Product.TEXT_PRODUCT) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            } else {
                Intent intent = new Intent(context, MessageActivity.class);
                intent.putExtra("messageText", message);
                context.startActivity(intent);
            }
        }
    }
}
