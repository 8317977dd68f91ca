/*
 * This navigation action packs the prefactor, package id and optional voucher into a Bundle under
 * the keys "prefactor", "packageId" and "voucher". The destination must read the same keys.
 */
package app.subscription.plans

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lordaza.gogolia.network.models.subscription.PreFactor
import com.gheseland.android.R
import java.io.Serializable

data class ActionDialogSubscriptionPlansToFragmentPrefactor(
    val prefactor: PreFactor,
    val packageId: Int,
    val voucher: String?
) :
    NavDirections {
    override fun getActionId(): Int = R.id.action_dialog_subscription_plans_to_fragment_prefactor

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The type check runs every time getArguments is called, and Parcelable is tried before
        // Serializable. If PreFactor implements neither, every navigation through this action
        // throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PreFactor::class.java)) {
            result.putParcelable("prefactor", this.prefactor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreFactor::class.java)) {
            result.putSerializable("prefactor", this.prefactor as Serializable)
        } else {
            throw UnsupportedOperationException(
                PreFactor::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putInt("packageId", this.packageId)
        // A null voucher is stored as a null string under the key, so the key is always present.
        result.putString("voucher", this.voucher)
        return result
    }
}
