package jp.co.valvilio.ichiba.common.utils.image

object ShopImageUtils {
    /**
     * Return the concrete url with the template and shop code.
     *
     * @param baseUrl the url template
     * @param shopCode the shop code
     * @param targetSize the requested image size
     */
    @JvmStatic
    fun buildShopImageUrl(baseUrl: String, shopCode: String, targetSize: Int = 256): String {
        // Start from 64 (or the target size capped at 1024 when it is a multiple of 32)
        // and step up by 32 while the next step is still below the target size and not above 1024
        val imageSize: Int = 64.let {
            var result = it
            val max = 1024
            if (targetSize % 32 == 0) {
                result = Math.min(targetSize, max)
            }
            // Example: a target of 100 is not a multiple of 32, so it starts at 64, steps to 96
            // and stops because 128 is not below 100.
            while (result + 32 < targetSize && result + 32 <= max) {
                result += 32
            }
            result
        }

        // The template takes the shop code and then the size twice.
        return String.format(baseUrl, shopCode, imageSize, imageSize)
    }
}
