/*
 * Declares the base URLs of the remote services; all but the visual one end in a slash.
 */
package app.config

object ServerUrls {
    const val WR_BASE_URL = "http://wr.api.example:8080/"
    const val AI_BASE_URL = "https://aip.baidubce.com/"
    const val VISUAL_BASE_URL = "https://visual.volcengineapi.com"
    const val AD_BASE_URL = "http://ad.service.example/"
    const val COIN_BASE_URL = "http://coin.service.example:8088/"
    const val IMAGE_BASE_URL = "http://image.service.example:8086/"
}
