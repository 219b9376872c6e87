/*
 * Shows a paywall with month, year and lifetime options and starts a purchase for whichever option
 * is chosen. initViews binds the views, marks the year item as chosen, and asks
 * SubscriptionManager for two SKU maps; the callbacks fill monthSku, yearSku and lifetimeSku and
 * write their prices into the views. onClick then swaps the chosen item, points selectedSku at its
 * SKU and refreshes the button text through updatePriceHint, which relies on parseFreeDays. Until
 * a query callback has run, the matching SKU is null, so choosing that item and subscribing only
 * shows a toast.
 */
package com.selvinex.filemanager.module.premium

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.android.billingclient.api.SkuDetails
import com.esuper.file.explorer.R
import com.selvinex.filemanager.billing.SubscriptionManager
import com.selvinex.filemanager.module.activity.SubscriptionActivity

import frames.BaseFragment2
import frames.ConfirmDialog
import frames.SyncScheduler
import frames.ToastUtils

import java.math.BigDecimal

class SubscribeFragment : BaseFragment2(), View.OnClickListener {
    /**
     * SKU the subscribe button buys; null until the year query returns or an item is clicked, and
     * it stays null if the matching query has not yet filled its SKU.
     */
    private var selectedSku: SkuDetails? = null
    private var monthSku: SkuDetails? = null
    private var yearSku: SkuDetails? = null
    private var lifetimeSku: SkuDetails? = null
    private lateinit var itemMonth: View
    private lateinit var ivMonth: ImageView
    private lateinit var itemYear: View
    private lateinit var ivYear: ImageView
    private lateinit var itemLifetime: View
    private lateinit var ivLifetime: ImageView
    private lateinit var subscriptionButton: TextView
    private lateinit var priceHint: TextView
    override fun getLayoutId(): Int {
        return R.layout.e7
    }

    override fun initViews(rootView: View) {
        val payMonth: TextView = rootView.findViewById<TextView>(R.id.pro_item_month_tv)!!
        val payYear: TextView = rootView.findViewById<TextView>(R.id.pro_item_year_tv)!!
        val payYearToMonth: TextView = rootView.findViewById<TextView>(R.id.pay_year_to_month)!!
        val payLifetime: TextView = rootView.findViewById<TextView>(R.id.pro_item_lifetime_tv)!!
        val tvFreeDay: TextView = rootView.findViewById<TextView>(R.id.tv_free_day)!!
        subscriptionButton = rootView.findViewById<TextView>(R.id.pro_btn_subscribe)!!
        priceHint = rootView.findViewById<TextView>(R.id.tv_price_hint)!!
        itemMonth = rootView.findViewById<View>(R.id.pro_item_month)!!
        itemYear = rootView.findViewById<View>(R.id.pro_item_year)!!
        itemLifetime = rootView.findViewById<View>(R.id.pro_item_lifetime)!!
        ivMonth = rootView.findViewById<ImageView>(R.id.iv_item_month)!!
        ivYear = rootView.findViewById<ImageView>(R.id.iv_item_year)!!
        ivLifetime = rootView.findViewById<ImageView>(R.id.iv_item_lifttime)!!
        itemMonth.setOnClickListener(this)
        itemYear.setOnClickListener(this)
        itemLifetime.setOnClickListener(this)
        subscriptionButton.setOnClickListener(this)
        rootView.findViewById<View>(R.id.pro_subscribe_privacy)!!.setOnClickListener(this)
        rootView.findViewById<View>(R.id.pro_subscribe_terms)!!.setOnClickListener(this)
        rootView.findViewById<View>(R.id.pro_subscribe_restore)!!.setOnClickListener(this)
        rootView.findViewById<View>(R.id.pro_page_close)!!.setOnClickListener(this)
        // Year is the default choice, which is why the year callback also assigns selectedSku.
        itemYear.setSelected(true)
        itemMonth.setSelected(false)
        itemLifetime.setSelected(false)

        // The two queries are independent, so the prices may arrive in either order.
        SubscriptionManager.getInstance().querySubscriptionSkus { map ->
            updateMonthYearPrices(payMonth, payYear, tvFreeDay, payYearToMonth, map)
        }
        SubscriptionManager.getInstance().queryLifetimeSkus { map ->
            updateLifetimePrice(payLifetime, map)
        }

    }

    override fun initData(bundle: Bundle?) {
    }




    /**
     * Reads the number between the first "P" and the first "D" in the string from a(). For
     * example, "P3D" gives indexes 0 and 2, so it parses "3" and returns 3. A string with no "D",
     * such as "P1W", gives 0. So does a non-numeric middle part, since the caught exception leaves
     * t at 0.
     */
    private fun parseFreeDays(): Int {
        var t = 0
        if (selectedSku != null && !TextUtils.isEmpty(selectedSku?.a())) {
            //P1D
            val pIndex = selectedSku?.a()
                ?.indexOf("P")
            val dIndex = selectedSku?.a()
                ?.indexOf("D")
            if (pIndex != null && dIndex != null && pIndex != -1 && dIndex != -1) {
                val newStr = selectedSku?.a()?.subSequence(pIndex + 1, dIndex)
                // Catches "PD", where nothing lies between the two letters.
                if (TextUtils.isEmpty(newStr)) {
                    return 0;
                }
                try {
                    t = Integer.parseInt(java.lang.String.valueOf(newStr))
                } catch (e: Exception) {
                }
            }
        }
        return t
    }

    /**
     * Divides the value from c() by 1,000,000 and then by 12, and rounds half up to two places.
     * For example, 23,990,000 gives 1.99916…, which rounds to 2.00. Converting through Double
     * drops the trailing zero, so the result is "2.0". It returns an empty string when yearSku or
     * c() is null.
     */
    private fun getYearlyMonthlyPrice(): String {
        var result = ""
        try {
            var yearlyMonthlyPrice: Double? = yearSku?.c()?.div(1E6)?.div(12)
            if (yearlyMonthlyPrice != null) {
                result = BigDecimal(yearlyMonthlyPrice).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toDouble().toString()
            }

        } catch (ignore: Exception) {
        }
        return result
    }

    private fun updateMonthYearPrices(
        payMonth: TextView,
        payYear: TextView,
        tvFreeDay: TextView,
        payYearToMonth: TextView,
        it: Map<String, SkuDetails>
    ) {

        // A fragment with no host has no context, and getString would throw, so late callbacks are
        // ignored.
        if (null != host) {
            for (k in it.keys) {
                // Keys must match exactly; entries under any other key are ignored.
                if (k == "esuper_1month") {
                    monthSku = it[k]
                    payMonth.text = monthSku?.b() + "/" + getString(R.string.x_)

                } else if (k == "idesuper_1year") {
                    yearSku = it[k]
                    // Keeps the default year choice in step with its SKU once that SKU exists.
                    selectedSku = yearSku

                    payYear.text = yearSku?.b() + "/" + getString(R.string.x8)
                    if (parseFreeDays() > 0) {
                        tvFreeDay.visibility = View.VISIBLE
                        tvFreeDay.text = getString(R.string.a4l, parseFreeDays())
                        // Sets only the text here; the hint's visibility comes from the layout or
                        // from an earlier updatePriceHint call.
                        priceHint.text =
                            getString(R.string.a4t, yearSku?.b(), parseFreeDays())

                    } else {
                        tvFreeDay.visibility = View.GONE
                        priceHint.visibility = View.INVISIBLE

                    }
                    // Uses selectedSku, which was just set to yearSku, so this line always
                    // describes the yearly SKU.
                    payYearToMonth.text =
                        getString(R.string.a4m, selectedSku?.d(), getYearlyMonthlyPrice())


                }

            }
        }


    }

    private fun updateLifetimePrice(payLifetime: TextView, it: Map<String, SkuDetails>) {


        // An empty map leaves lifetimeSku null and the label unchanged.
        if (null != host && it.keys.size > 0) {
            // Takes whichever entry the map yields first, so with several entries the result
            // depends on the map's iteration order.
            lifetimeSku = it[it.keys.first()]
            payLifetime.text = (lifetimeSku?.b() + "/" + getString(R.string.xa))
        }


    }


    private fun openUrl(url: String) {
        val wpintent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(wpintent)
    }

    /**
     * A null SKU means its query has not filled it yet, so a toast is shown instead. The hosting
     * activity must be a SubscriptionActivity, as the cast requires.
     */
    private fun purchase(sku: SkuDetails?) {
        if (sku != null) {
            SubscriptionManager.getInstance().purchase(activity, sku, (activity as SubscriptionActivity).getSource())
        } else {
            ToastUtils.show(R.string.a3h)
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id;
        // Each item branch assigns selectedSku before calling updatePriceHint, because that method
        // reads it. The branch also gives the clicked item the selected icon and background and
        // clears the other two items.
        if (id == R.id.pro_item_month) {
            selectedSku = monthSku
            itemMonth.setSelected(true)
            ivMonth.setImageResource(R.drawable.tn)
            itemMonth.setBackgroundResource(R.drawable.tg)
            itemYear.setSelected(false)
            ivYear.setImageResource(R.drawable.to)
            itemYear.background = null
            itemLifetime.setSelected(false)
            ivLifetime.setImageResource(R.drawable.to)
            itemLifetime.background = null
            updatePriceHint()
        } else if (id == R.id.pro_item_year) {
            selectedSku = yearSku
            itemMonth.setSelected(false)
            ivMonth.setImageResource(R.drawable.to)
            itemMonth.background = null
            itemYear.setSelected(true)
            ivYear.setImageResource(R.drawable.tn)
            itemYear.setBackgroundResource(R.drawable.tg)
            itemLifetime.setSelected(false)
            ivLifetime.setImageResource(R.drawable.to)
            itemLifetime.background = null
            updatePriceHint()
        } else if (id == R.id.pro_item_lifetime) {
            selectedSku = lifetimeSku
            itemMonth.setSelected(false)
            ivMonth.setImageResource(R.drawable.to)
            itemMonth.background = null
            itemYear.setSelected(false)
            ivYear.setImageResource(R.drawable.to)
            itemYear.background = null
            itemLifetime.setSelected(true)
            ivLifetime.setImageResource(R.drawable.tn)
            itemLifetime.setBackgroundResource(R.drawable.tg)
            updatePriceHint()
        } else if (id == R.id.pro_btn_subscribe) {
            purchase(selectedSku)
        } else if (id == R.id.pro_subscribe_privacy) {
            openUrl("https://www.vendor.example/privacy-policy")
        } else if (id == R.id.pro_subscribe_terms) {
            openUrl("https://www.vendor.example/terms-of-use")
        } else if (id == R.id.pro_subscribe_restore) {
            SubscriptionManager.getInstance().restorePurchases()
            // Checks isPremium right after asking for a restore; if it is false at that moment, a
            // dialog offers to email support.
            if (!SubscriptionManager.getInstance().isPremium()) {
                val context = requireActivity()
                ConfirmDialog(context) {
                    val act: Activity = context
                    SyncScheduler.sendEmail(
                        act,
                        "contact@vendor.example", act.getString(R.string.a6o), null
                    )
                }.show()
            }
        } else if (id == R.id.pro_page_close) {
            activity?.onBackPressed()
        }
    }

    /**
     * Shows one button label and makes the hint visible when the chosen SKU yields a positive day
     * count; otherwise it uses the other label and hides the hint.
     */
    private fun updatePriceHint() {
        val freeDays = parseFreeDays();
        if (freeDays > 0) {
            subscriptionButton.text = getString(R.string.a9a)
            priceHint.visibility = View.VISIBLE
        } else {
            subscriptionButton.text = getString(R.string.ae)
            priceHint.visibility = View.INVISIBLE

        }
    }


}
