package ai.moises.ui.common

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

class CustomLottieAnimationView(context: Context, attrs: AttributeSet?) : LottieAnimationView(context, attrs, 0) {

    /**
     * Starts null, so a first call with a null asset name counts as a repeat.
     */
    var lastAssetName: String? = null

    override fun setAnimation(assetName: String?) {
        // Runs on every call, repeated names included, before the name is compared.
        super.setAnimation(assetName)
        // Setting the same asset again is handed to the view instead of being remembered
        if (assetName == lastAssetName) {
            i()
        } else {
            lastAssetName = assetName
        }
    }
}
