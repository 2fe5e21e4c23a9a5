/*
 * Shows a subscription paywall over a looping background video and drives it through Google Play
 * Billing. onCreate builds the billing client with this activity as the listener for every
 * callback and starts the connection. When setup succeeds, onBillingSetupFinished requests details
 * for the single subscription SKU and checks existing purchases, and it leaves for
 * podvodnoecarctvo if one is already purchased. onSkuDetailsResponse stores the matching
 * SkuDetails and writes its price into the texts, and the purchase button needs that stored
 * SkuDetails before it can launch a flow. Completed purchases reach onPurchasesUpdated and are
 * acknowledged, and a successful acknowledgement opens the same next screen.
 */
package mom.morre.melodimelodi

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.bumptech.glide.Glide

import mom.morre.melodimelodi.databinding.SandBillingBinding

class SandBilling : AppCompatActivity(),
    BillingClientStateListener,
    SkuDetailsResponseListener,
    AcknowledgePurchaseResponseListener,
    PurchasesUpdatedListener
{

    private lateinit var succulent: SandBillingBinding
    // The SKU list queried for details; its one id must match mgString, or onSkuDetailsResponse
    // never stores a SkuDetails.
    private var mgCactusList : List<String> = listOf("square_cactus")
    private var mgString = "square_cactus"
    private var mgTypeCi = BillingClient.SkuType.SUBS
    private var mgBillingOk = BillingClient.BillingResponseCode.OK
    private lateinit var mgBilling : BillingClient
    // Set once an owned purchase is found during setup; while it is false, setup also hides roshen
    // and queries SKU details.
    private var MEGA: Boolean = false
    // Null until a details response matches mgString; the purchase button only launches a flow
    // once this is set.
    private var mgSkuD: SkuDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        succulent = SandBillingBinding.inflate(layoutInflater)
        setContentView(succulent.root)

        Glide.with(this@SandBilling)
            .asGif()
            .load(R.drawable.kaktus)
            .into(succulent.mgButton)

        mgBilling = BillingClient.newBuilder(this@SandBilling)
            .setListener(this@SandBilling)
            .enablePendingPurchases()
            .build()

        // The connection starts before the click handlers are attached, so a tap before the
        // details response arrives finds mgSkuD null and shows a toast instead.
        mgBilling.startConnection(this@SandBilling)
        succulent.tvMgButton.setOnClickListener(noMegaSku())
        succulent.tvMgPrivacy.setOnClickListener{startPrivacy()}
        succulent.tvMgTerms.setOnClickListener{startTerms()}
    }

    override fun onResume() {
        super.onResume()
                // looping background video from the raw resources
                succulent.mgVideo.setVideoPath(
                    "android.resource://" + packageName + "/" + R.raw.fon)
                // Looping is set on the prepared MediaPlayer because VideoView has no loop setting
                // of its own; the path is set again on every resume, so playback restarts when the
                // activity returns.
                succulent.mgVideo.setOnPreparedListener{ mediaPlayer -> mediaPlayer.isLooping = true }
                succulent.mgVideo.start()
    }

    private fun startTerms() {
        openLink(getString(R.string.mgTermsL))
    }

    private fun startPrivacy() {
        openLink(getString(R.string.mgPrivacyL))
    }

    private fun openLink(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // Returns a click listener instead of acting directly, so mgSkuD is checked at tap time, not
    // when the listener is attached.
    private fun noMegaSku(): (View) -> Unit = { view: View ->
        if (mgSkuD != null) {
            val mgBillingPrms = BillingFlowParams.newBuilder()
                .setSkuDetails(mgSkuD!!)
                .build()
            mgBilling.launchBillingFlow(
                this@SandBilling,
                mgBillingPrms
            )
        } else {
            Toast.makeText(
                this@SandBilling,
                "NO SKU!!",
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    override fun onBillingSetupFinished(vinie: BillingResult) {
        if (vinie.responseCode == mgBillingOk) {

            if (!MEGA) {
                succulent.roshen.setVisibility(View.GONE)
                mgBilling.querySkuDetailsAsync(
                    SkuDetailsParams
                        .newBuilder()
                        .setSkusList(mgCactusList)
                        .setType(mgTypeCi)
                        .build(),
                    this@SandBilling
                )
            }

                // an existing purchase of this app skips straight to the main screen
                val orzo = mgBilling.queryPurchases(mgTypeCi)
                // purchasesList may be null; only entries for this package in the PURCHASED state
                // count, so a pending purchase keeps the user on this screen.
                orzo.purchasesList?.let { purchasesList ->

                for (vhsHs in purchasesList) {

                if (vhsHs.packageName == packageName &&
                    vhsHs.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    MEGA = true
                    startActivity(
                        Intent(
                            this@SandBilling,
                            podvodnoecarctvo::class.java
                        )
                    )
                    finish()
                }
            }
        }
        }
    }

    override fun onBillingServiceDisconnected() {
        // Reconnects right away with the same listener, so a successful reconnect repeats the
        // whole setup path, including the SKU query.
        mgBilling.startConnection(this@SandBilling)

    }
    private fun red() {
        Toast.makeText(
            this@SandBilling,
            "Disconnected",
            Toast.LENGTH_LONG
        )
            .show()
    }

    override fun onSkuDetailsResponse(nlo: BillingResult, p1: MutableList<SkuDetails>?) {

        if (nlo.responseCode == mgBillingOk) {

            if (p1!= null && p1 != null) {
                for (details in p1) {
                    if (details.sku == mgString) {

                        mgSkuD = details
                        // The resource text holds the literal price "$ 31.99", which is replaced
                        // with the store's localized price; if the string lacks that exact text,
                        // it is shown unchanged.
                        succulent.tvMgTitle.text = getString(R.string.magTitle
                        ).replace("$ 31.99",details.price)
                        succulent.tvMgFullchea.text = getString(R.string.mgFull
                        ).replace("$ 31.99",details.price)
                    }
                }
            }
        }
    }

    override fun onAcknowledgePurchaseResponse(siini: BillingResult) {

        // Only a successful acknowledgement moves on to the next screen; on any other response
        // code the user stays on the paywall.
        if (siini.responseCode == mgBillingOk) {
            startActivity(
                Intent(
                    this@SandBilling,
                    podvodnoecarctvo::class.java
                )
            )
            finish()
        }
    }

    override fun onPurchasesUpdated(
        bt: BillingResult,
        pm: MutableList<Purchase>?
    ) {
        if (bt.responseCode == mgBillingOk) {
            onPremium(pm)
        }
    }

    private fun onPremium(pm: MutableList<Purchase>?) {
        if (pm != null && !pm.isEmpty()) {
            for (kt in pm) {
                thisParam(kt)
            }
        }
    }

    private fun thisParam(kt: Purchase) {

        // Same filter as during setup: purchases for another package or still pending are skipped
        // and not acknowledged.
        if (kt.packageName == packageName &&
            kt.purchaseState == Purchase.PurchaseState.PURCHASED) {

            val mgConfirmPurchase = AcknowledgePurchaseParams
                .newBuilder()
                .setPurchaseToken(kt.purchaseToken)
                .build()

            mgBilling.acknowledgePurchase(mgConfirmPurchase, this@SandBilling)
        }
    }

}
