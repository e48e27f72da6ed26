package unnamed;

public final class ImageLoaderViewModelClassName {

    public static String className = "jp.co.valvilio.ichiba.feature" +
            ".imagesearch.imageloader.ImageLoaderFragmentViewModel";
}
