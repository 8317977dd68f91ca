/*
 * Holds the pre-factor screen's arguments and rebuilds them from a navigation Bundle. prefactor
 * and packageId are required, and a missing key throws IllegalArgumentException, as does a null
 * prefactor. voucher is optional and defaults to null. PreFactor is read only if its class is
 * Parcelable or Serializable.
 */
package app.subscription.prefactor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lordaza.gogolia.network.models.subscription.PreFactor
import java.io.Serializable

data class PreFactorFragmentArgs(
    @JvmField val prefactor: PreFactor,
    @JvmField val packageId: Int,
    @JvmField val voucher: String? = null,
) : NavArgs {
    @SuppressWarnings("unchecked")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreFactorFragmentArgs {
            bundle.classLoader = PreFactorFragmentArgs::class.java.classLoader
            val __prefactor : PreFactor?
            if (bundle.containsKey("prefactor")) {
                // Checked at runtime on the class itself; if neither holds,
                // UnsupportedOperationException is thrown even though the key is present.
                if (Parcelable::class.java.isAssignableFrom(PreFactor::class.java) ||
                    Serializable::class.java.isAssignableFrom(PreFactor::class.java)) {
                    __prefactor = bundle.get("prefactor") as PreFactor?
                } else {
                    throw UnsupportedOperationException(PreFactor::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__prefactor == null) {
                    throw IllegalArgumentException("Argument \"prefactor\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prefactor\" is missing and does not have an android:defaultValue")
            }
            val __packageId : Int
            if (bundle.containsKey("packageId")) {
                // No null check is made here; getInt returns 0 when the stored value is not an
                // Int.
                __packageId = bundle.getInt("packageId")
            } else {
                throw IllegalArgumentException("Required argument \"packageId\" is missing and does not have an android:defaultValue")
            }
            val __voucher : String?
            if (bundle.containsKey("voucher")) {
                // A present key holding null still gives null, the same as the default.
                __voucher =  bundle.getString("voucher")
            } else {
                __voucher = null
            }
            return PreFactorFragmentArgs(__prefactor, __packageId, __voucher)
        }
    }
}
