/*
 * Drives the subscription screen: it shows prices from the in-app billing connector, starts
 * purchases and routes the user away when the screen is closed. onCreate builds the views, wires
 * the buttons in setupUI and then registers a billing listener in setupInApps. That listener fills
 * the three ProductDetails fields, writes the purchased flag through TinyDB and fills the price
 * label and subscribe button text. The two purchase paths, subscribe and checkSubscribe, read
 * those fields, so a tap before prices arrive starts no purchase. Dialogs shown after a purchase
 * or for an existing subscriber restart navigation from StartActivity or Splash.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast

import android.Manifest
import android.app.Dialog
import android.app.TaskStackBuilder
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding.ActivityPurchaseBinding
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.iab.SubscriptionItem
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.iap.IapConnector
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.iap.SubscriptionServiceListener

class PurchaseActivity : AppCompatActivity() {

    private var btnSubscribe: Button? = null
    private var txtPricePeriod: TextView? = null
    /**
     * Holds the details for whatever key TinyDB's price plan names, either "weekly3" or
     * "yearly_subscription3", so it is the current plan and not always the weekly one; it stays
     * null until onPricesUpdated runs or if the plan key is missing from the map.
     */
    private var weekly: ProductDetails? = null
    /**
     * Details stored under "yearly_subscription3"; checkSubscribe buys this when the current plan
     * is "weekly3".
     */
    private var yearly: ProductDetails? = null
    /**
     * Details stored under "weekly3"; checkSubscribe buys this when the current plan is
     * "yearly_subscription3".
     */
    private var weeklyMain: ProductDetails? = null


    private var iapConnector: IapConnector? = null
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null

    /**
     * Gates subscribeSuccessDialog; setupUI clears it for the onboarding action and each purchase
     * call sets it back to true, so only purchases started here show the success dialog.
     */
    private var shouldShowSubscriptionSuccess = true

    /**
     * Shared by both purchase buttons so that one tap disables both for three seconds.
     */
    private var isButtonClickable = true

    /**
     * Checked by hasPermissions and requested by permmision; both entries are storage permissions.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    lateinit var binding: ActivityPurchaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.action == Const.ACTION_FROM_ON_BOARDING) {
            // For the onboarding launch a progress overlay covers the screen and is removed 400 ms
            // later by the posted task below.
            binding.progressBarContainer.visibility = View.VISIBLE

        }
        makeStatusBarTransparent()

        setupUI()
        setupInApps()

        Handler(Looper.getMainLooper()).postDelayed({
            if (intent.action == Const.ACTION_FROM_ON_BOARDING) {
                binding.progressBarContainer.visibility = View.GONE
            }
        }, 400)


    }


    private fun setupUI() {
        // Example: launched from onboarding, a restore callback at startup finds this flag false
        // and shows no success dialog, until a tap on a purchase button sets it to true.
        shouldShowSubscriptionSuccess = intent.action != "ACTION_FROM_ON_BOARDING"
        txtPricePeriod = findViewById<TextView>(R.id.price_period)
        btnSubscribe = findViewById<Button>(R.id.btn_subscribe)
        findViewById<View>(R.id.img_close).setOnClickListener {
            // Close order: an existing subscriber gets the subscribed dialog; otherwise onboarding
            // goes to StartActivity, an unfinished privacy step goes to PrivacyActivity, and any
            // other launch goes back.
            if (TinyDB.getInstance(this).weeklyPurchased()) {
                subscribedDialog()
            } else {
                // The "privacydone" flag in "MyPref" defaults to false, so a fresh install is sent
                // to PrivacyActivity.
                val sharedPreferences = getSharedPreferences("MyPref", MODE_PRIVATE)
                val isDone = sharedPreferences.getBoolean("privacydone", false)
                if (intent.action == "ACTION_FROM_ON_BOARDING") {
                    startActivity(Intent(this, StartActivity::class.java))
                    finish()

                } else if (!isDone) {
                    startActivity(Intent(applicationContext, PrivacyActivity::class.java))
                    finish()
                } else {
                    onBackPressed()
                    finish()
                }
            }

        }

        findViewById<View>(R.id.continue_with_ads).setOnClickListener {
            // The guard only controls the three-second disable of both buttons; the subscribe call
            // below runs on every click that reaches the listener.
            if (isButtonClickable) {
                isButtonClickable = false
                findViewById<View>(R.id.continue_with_ads).isEnabled = false
                btnSubscribe!!.isEnabled = false
                Handler().postDelayed({
                    isButtonClickable = true
                    btnSubscribe!!.isEnabled = true
                    findViewById<View>(R.id.continue_with_ads).isEnabled = true
                }, 3000)
            }

            iapConnector = IapConnector.getInstance(this)
            subscribe()
        }

        // Same three-second lock as above, but this button buys the opposite plan through
        // checkSubscribe.
        btnSubscribe!!.setOnClickListener {
            if (isButtonClickable) {
                isButtonClickable = false
                findViewById<View>(R.id.continue_with_ads).isEnabled = false
                btnSubscribe!!.isEnabled = false
                Handler().postDelayed({
                    isButtonClickable = true
                    btnSubscribe!!.isEnabled = true
                    findViewById<View>(R.id.continue_with_ads).isEnabled = true
                }, 3000)
            }

            checkSubscribe()
        }




        findViewById<View>(R.id.txt_privacy_policy).setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(Const.Privacy)
                )
            )
        }

        findViewById<View>(R.id.txt_term_conditions).setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(Const.Terms)
                )
            )
        }


    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    private fun setupInApps() {
        // The listener is added before restore() is called at the end of this method.
        iapConnector = IapConnector.getInstance(this)

        iapConnector!!.addSubscriptionListener(object : SubscriptionServiceListener() {
            override fun onSubscriptionsExpired() {
                Log.d("Volts", "onProductsExpired()")
                // Clears the stored purchased flag that the close button, subscribe and
                // checkSubscribe all read.
                TinyDB.getInstance(this@PurchaseActivity).setWeeklyPurchased(false)
            }

            override fun onSubscriptionPurchased(purchaseInfo: Purchase) {
                Log.d("Volts", "onProductsPurchased()")
                TinyDB.getInstance(this@PurchaseActivity).setWeeklyPurchased(true)
                // Marks the user as subscribed before the dialog, so the flag is set even when the
                // dialog is suppressed.
                subscribeSuccessDialog()
            }

            override fun onSubscriptionRestored(purchaseInfo: Purchase) {
                TinyDB.getInstance(this@PurchaseActivity).setWeeklyPurchased(true)
                subscribeSuccessDialog()
            }

            override fun onPricesUpdated(iapKeyPrices: Map<String?, ProductDetails?>) {

                // Views change from a task posted to the main looper 300 ms later, and the fields
                // are filled in that same task.
                Handler(Looper.getMainLooper()).postDelayed({
                    Log.e("iapkey", ">>" + iapKeyPrices.keys)
                    Log.e("iapkey", ">>main" + iapKeyPrices["weekly3"].toString())
                    Log.e("iapkey", ">>main22" + iapKeyPrices.containsKey("weekly3"))
                    // The plan key comes from TinyDB, so weekly is null if the map has no entry
                    // for it, and then neither text is changed.
                    weekly = iapKeyPrices[TinyDB.getInstance(this@PurchaseActivity).getIsPricePlan().toString()]
                    yearly = iapKeyPrices["yearly_subscription3"]
                    weeklyMain = iapKeyPrices["weekly3"]
                    Log.e("MyUtils.price_plan ::: ", " " + weekly.toString())
                    if (weekly != null) {
                        val pricingPhase = iapConnector!!.getOriginPricingPhase(weekly!!)
                        Log.e("pricingPhase : ", pricingPhase.toString())
                        if (pricingPhase != null) {

                            // The price label shows the current plan, the button offers the other one
                            if (TinyDB.getInstance(this@PurchaseActivity)
                                    .getIsPricePlan().toString() == "weekly3"
                            ) {
                                // Example: plan "weekly3" puts the weekly price in the label and
                                // the yearly price on the button, and a tap on the button then
                                // buys yearly in checkSubscribe.
                                txtPricePeriod!!.setText(
                                    String.format(
                                        getString(R.string.price_purchase_format),
                                        pricingPhase.formattedPrice
                                    )
                                )
                                // The containsKey check guards the yearly!! dereference; if the
                                // key is absent the button keeps its layout text.
                                if (iapKeyPrices.containsKey("yearly_subscription3")) {
                                    val pricingPhase = iapConnector!!.getOriginPricingPhase(yearly!!)

                                    if (pricingPhase != null) {
                                        btnSubscribe!!.setText(
                                            String.format(
                                                getString(R.string.price_purchase_format_yearly_btn),
                                                pricingPhase.formattedPrice
                                            )
                                        )
                                    }
                                }
                            } else if (TinyDB.getInstance(this@PurchaseActivity)
                                    .getIsPricePlan().toString() == "yearly_subscription3"
                            ) {
                                txtPricePeriod!!.setText(
                                    String.format(
                                        getString(R.string.price_purchase_format_yearly),
                                        pricingPhase.formattedPrice
                                    )
                                )
                                // Mirror of the weekly case: the yearly price goes in the label
                                // and the "weekly3" price on the button, guarded by containsKey
                                // before weeklyMain!!.
                                if (iapKeyPrices.containsKey("weekly3")) {
                                    val pricingPhase =
                                        iapConnector!!.getOriginPricingPhase(weeklyMain!!)

                                    if (pricingPhase != null) {
                                        btnSubscribe!!.setText(
                                            String.format(
                                                getString(R.string.price_purchase_format_btn),
                                                pricingPhase.formattedPrice
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }, 300)
            }

        })


        iapConnector!!.restore()
    }


    /**
     * Buys the current plan held in weekly, which is the one shown in the price label; when weekly
     * is still null it starts no purchase.
     */
    private fun subscribe() {
        if (TinyDB.getInstance(this).weeklyPurchased()) {
            subscribedDialog()
        } else {
            if (weekly != null) {
                shouldShowSubscriptionSuccess = true
                iapConnector!!.subscribe(this, weekly!!)

            }

            weekly?.let {
                // Runs after the purchase call is started and only when weekly is non-null.
                QuimeraInit.sendSkuDetails(this, SubscriptionItem(it))
            }

        }
    }


    override fun onDestroy() {
        super.onDestroy()

    }


    private fun makeStatusBarTransparent() {
        // Lets the layout extend under the status bar, which is then drawn transparent.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Starts StartActivity and finishes this activity along with the activities below it in the
     * task that share its affinity.
     */
    fun restartApp() {
        val intent = Intent(this, StartActivity::class.java)
        startActivity(intent)
        finishAffinity()
    }

    private fun subscribeSuccessDialog() {
        // Returns early if the activity is already destroyed, because the billing callback can
        // arrive after the screen is gone.
        if (isDestroyed || !shouldShowSubscriptionSuccess) return

        val dialogClickListener =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE ->                         //here you goto home and clear task
                    {
                        // Starts StartActivity in a new task stack and finishes the activities of
                        // this affinity, so back does not return to this screen.
                        TaskStackBuilder.create(this)
                            .addNextIntent(Intent(this, StartActivity::class.java))
                            .startActivities()
                        finishAffinity()
                    }

                }
            }

        AlertDialog.Builder(this).apply {
            setCancelable(false)
            setMessage("Subscribed Successfully!")
                .setPositiveButton("OK", dialogClickListener).show()
        }
    }

    private fun subscribedDialog() {
        // Unlike the success dialog, OK here starts Splash without finishing this activity.
        if (isDestroyed) return

        val dialogClickListener =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE ->                         //here you goto home and clear task
                    {
                        TaskStackBuilder.create(this)
                            .addNextIntent(Intent(this, Splash::class.java))
                            .startActivities()
                    }

                }
            }

        AlertDialog.Builder(this).apply {
            setCancelable(false)
            setMessage("You are subscribed!")
                .setPositiveButton("OK", dialogClickListener).show()
        }
    }


    /**
     * Buys the plan not shown in the label: "weekly3" buys yearly and "yearly_subscription3" buys
     * weeklyMain; any other plan value does nothing. Each branch first shows the subscribed dialog
     * if the purchased flag is already set.
     */
    fun checkSubscribe() {
        if (TinyDB.getInstance(this).getIsPricePlan().toString() == "weekly3") {
            if (TinyDB.getInstance(this).weeklyPurchased()) {
                subscribedDialog()
            } else {
                if (yearly != null) {
                    shouldShowSubscriptionSuccess = true
                    iapConnector!!.subscribe(this, yearly!!)
                }

                if ((yearly != null) && (yearly != null)) {
                    QuimeraInit.sendSkuDetails(this, SubscriptionItem(yearly!!))
                }
            }
        } else if (TinyDB.getInstance(this).getIsPricePlan()
                .toString() == "yearly_subscription3"
        ) {
            if (TinyDB.getInstance(this).weeklyPurchased()) {
                subscribedDialog()

            } else {
                if (weeklyMain != null) {
                    shouldShowSubscriptionSuccess = true
                    iapConnector!!.subscribe(this, weeklyMain!!)

                }

                weeklyMain?.let {
                    QuimeraInit.sendSkuDetails(this, SubscriptionItem(it))
                }

            }
        }

    }


    /**
     * Shows the full-screen dialog only when at least one of PERMISSIONS is missing; otherwise
     * nothing happens.
     */
    fun openPermissionPopup() {
        if (!hasPermissions(this, *PERMISSIONS)) {
            val dialog = Dialog(this, R.style.full_screen_dialog).apply {
                setContentView(R.layout.permmision_dialog)
                setCanceledOnTouchOutside(false)
            }
            dialog.show()
            dialog.findViewById<Button>(R.id.btn_allow)
                .setOnClickListener { view: View? ->

                    dialog.cancel()
                    // The permission request starts, then StartActivity is launched and this
                    // activity finishes right away, without waiting for the result.
                    permmision()
                    startActivity(Intent(this, StartActivity::class.java))
                    finish()
                }

        }
    }

    private fun permmision() {

        // Keeps asking until the permissions are granted
        Permissions.check(this, PERMISSIONS, null, null, object : PermissionHandler() {
            override fun onGranted() {

            }

            override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>) {

                // A denial starts a new check on the same activity.
                permmision()
            }
        })


    }



    /**
     * Returns false at the first permission that is not granted. A null context or an empty list
     * returns true, so hasPermissions(null, READ_EXTERNAL_STORAGE) is true.
     */
    fun hasPermissions(context: Context?, vararg permissions: String?): Boolean {
        if (context != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        permission!!
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }
}
