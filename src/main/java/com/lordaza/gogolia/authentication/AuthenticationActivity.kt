package com.lordaza.gogolia.authentication

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import app.auth.EmptyCallback
import app.auth.OtpReceivedFunction
import app.auth.SmsRetrieverObserver
import app.auth.SmsRetrieverReceiver
import app.auth.state.AuthSharedViewModel
import com.lordaza.gogolia.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity that provide user auth navigation graph
 */
class AuthenticationActivity : AppCompatActivity() {

    private val viewModel by viewModel<AuthSharedViewModel>()
    lateinit var client: SmsRetrieverClient
    private lateinit var oppBroadcastReceiver: SmsRetrieverReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)

        val navController = findNavController(R.id.my_nav_host_fragment)
        val graph = navController.navInflater.inflate(R.navigation.nav_authentication)
        // The start destination is set before the graph is assigned, because assigning the graph
        // navigates to its start destination.
        graph.startDestination =
            if (viewModel.isOtpActive()) R.id.fragment_otp_verification
            else R.id.fragment_otp_sending
        navController.graph = graph

        client = SmsRetriever.getClient(this)

        viewModel.otpSent.observe(this, SmsRetrieverObserver(this))
        // The receiver is created in onCreate so that it exists before onStart registers it.
        oppBroadcastReceiver = SmsRetrieverReceiver(
            OtpReceivedFunction(viewModel),
            EmptyCallback.NO_OP
        )
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only from onStart to onStop, so OTP SMS broadcasts are handled only
        // while the activity is started. Each register is paired with the unregister in onStop.
        // Play services sends it from its own app, with its send permission: exported from Android 13.
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(oppBroadcastReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        else registerReceiver(oppBroadcastReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(oppBroadcastReceiver)
    }
}
