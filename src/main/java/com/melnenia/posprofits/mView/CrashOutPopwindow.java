/*
 * Shows a bottom confirmation popup for a cash-out with the total, the computed fee and the amount
 * actually received, then calls the registered listener when the confirm button is tapped.
 */
package com.melnenia.posprofits.mView;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;

import java.math.BigDecimal;

public class CrashOutPopwindow {

    private onSureClick onPayClick;
    private BigDecimal multiply;

    /**
     * totalAmount, rote and fee must be numeric strings (fee may be empty), or the BigDecimal
     * constructors throw NumberFormatException.
     */
    public void showPop(View view, final Context context, String totalAmount, String rote, String fee) {
        final View inflate = LayoutInflater.from(context).inflate(R.layout.pop_layout_crashout, null, false);
        final CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(inflate)
                .setBgDarkAlpha(0.7f)
                .enableBackgroundDark(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
        View back = inflate.findViewById(R.id.back);
        // Tapping the popup's root view dismisses it.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomPopWindow.dissmiss();

            }
        });
        TextView tvTotal = inflate.findViewById(R.id.allCrash);
        TextView tvService = inflate.findViewById(R.id.serviceCharge);
        TextView realAmount = inflate.findViewById(R.id.realAmount);

        tvTotal.setText(totalAmount + "元");
        if (fee.equals("")) {
            fee = "0";
        }
        // The deduction is total × rote / 100 + fee. For example, total 100, rote 0.6 and fee 2
        // give 0.6 + 2 = 2.6. Dividing by 100 always terminates, so divide needs no scale.
        multiply = new BigDecimal(totalAmount).multiply(new BigDecimal(rote)).divide(new BigDecimal(100)).add(new BigDecimal(fee));
        BigDecimal subtract = new BigDecimal(totalAmount).subtract(multiply);
        // The received amount is rounded half-up to two decimals, so 100 − 2.6 shows 97.40元.
        realAmount.setText(subtract.setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
        // The fee shown is the total minus the rounded received amount, so the two shown values
        // add up to the total: 100 − 97.40 = 2.60, printed as 2.6元.
        BigDecimal subtract1 = new BigDecimal(totalAmount).subtract(subtract.setScale(2, BigDecimal.ROUND_HALF_UP));
        tvService.setText(subtract1.doubleValue() + "元");

        inflate.findViewById(R.id.loginBtnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When onclickBusyness returns true, the tap is ignored and the popup stays open.
                if (PosPropfitsUtils.onclickBusyness(context)) {
                    return;
                }
                mCustomPopWindow.dissmiss();
                // Called with no null check, so setOnConfirmListener must run before the user can
                // confirm.
                onPayClick.onClick();
            }
        });
    }

    public void setOnConfirmListener(onSureClick listener) {
        this.onPayClick = listener;
    }

    public interface onSureClick {
        void onClick();
    }

}
