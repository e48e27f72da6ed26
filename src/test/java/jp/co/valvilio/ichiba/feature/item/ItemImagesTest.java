package jp.co.valvilio.ichiba.feature.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.ShopServerHost;
import jp.co.valvilio.ichiba.StartApp;
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemViewType;
import jp.co.valvilio.ichiba.feature.item.store.state.ImagesState;
import jp.co.valvilio.ichiba.feature.authentication.LoginTest;
import jp.co.valvilio.ichiba.feature.item.top.section.top.images.ItemImagesActivity;

/**
 * The image gallery: a tap on the item page's gallery opens the images page with the item's images
 * (the genmaicha has two, data/items.json), which pages through them; the image shown last becomes the
 * item page's current image.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp")
public class ItemImagesTest {

    @Test
    public void theGalleryPagesThroughTheItemsImages() throws Exception {
        ItemFragment page = ItemPageTest.open(1001L, 10003L);
        RecyclerView gallery = ItemPageTest.section(page, ItemViewType.TopGallerySection.INSTANCE).findViewById(R.id.recycler_view);
        View image = null;
        for (int i = 0; i < gallery.getChildCount() && image == null; i++) {
            image = gallery.getChildAt(i).hasOnClickListeners() ? gallery.getChildAt(i) : null;
        }
        image.performClick();
        Intent intent = shadowOf(page.requireActivity()).getNextStartedActivityForResult().intent;

        ItemImagesActivity images = Robolectric.buildActivity(ItemImagesActivity.class, intent).setup().get();
        ViewPager2 pager = null;
        for (int i = 0; i < 50 && pager == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pager = StartApp.find(images.getWindow().getDecorView(), ViewPager2.class);
        }
        assertNotNull("the images page shows no pager", pager);
        // two pages on: each image of the item once
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(Activity.RESULT_OK, shadowOf(images).getResultCode());
            ImagesState.ItemImage result = shadowOf(images).getResultIntent().getParcelableExtra("EXTRA_RESULT");
            shown.add(result.getImageUrl());
        }
        String server = ShopServerHost.server().address();
        assertEquals(Set.of(server + "/img/tea.png", server + "/img/tea-2.png"), shown);

        // back on the item page, its gallery shows the image shown last
        shadowOf(page.requireActivity()).receiveResult(intent, Activity.RESULT_OK, shadowOf(images).getResultIntent());
        ImagesState.ItemImage last = shadowOf(images).getResultIntent().getParcelableExtra("EXTRA_RESULT");
        // the page's store takes the result in the background
        assertEquals(last.getImageUrl(), LoginTest.await(() -> {
            String current = page.getItemViewModel().getStateStore().getState().getImages().getCurrentImage().getImageUrl();
            return last.getImageUrl().equals(current) ? current : null;
        }));
    }
}
