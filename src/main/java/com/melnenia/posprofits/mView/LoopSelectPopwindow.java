/*
 * Shows a bottom popup with one wheel picker over parallel name and id lists. On confirm it
 * reports the id and name at the chosen position plus the caller's type code. Callers chain
 * setTitle, setData and setType, register a listener, then call show; each show rebuilds the view
 * and starts the selection at the first item.
 */
package com.melnenia.posprofits.mView;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.melnenia.posprofits.R;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class LoopSelectPopwindow {

    private Context mContext;
    private CustomPopWindow mCustomPopWindow;
    private String title;
    private onSureClick onSureClick;
    private View view;
    private int type;

    public LoopSelectPopwindow(Context mContext) {
        this.mContext = mContext;

    }

    private List<String> nameList = new ArrayList<>();
    /**
     * Parallel to nameList: idList must have at least as many entries as nameList, because confirm
     * reads idList at the wheel position.
     */
    private List<String> idList = new ArrayList<>();

    public LoopSelectPopwindow setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Copies the contents of the given lists, so later changes to the caller's lists do not affect
     * the popup.
     */
    public LoopSelectPopwindow setData(List<String> nameLists, List<String> idLists) {
        nameList.clear();
        idList.clear();
        nameList.addAll(nameLists);
        idList.addAll(idLists);
        return this;
    }

    public LoopSelectPopwindow setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Position of the selected wheel item, shared by the wheel callback and the confirm button.
     */
    private int selectPos = 0;


    private String itemStr;


    public void show(View v) {
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_loop_choose_pop, null, false);
        if (mCustomPopWindow != null)
            mCustomPopWindow.dissmiss();
        // Any earlier window is dismissed first; this one is 600 px tall with outside touch
        // disabled.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, 600)
                .create()
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);

        LoopView loopView = (LoopView) view.findViewById(R.id.loopView);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(this.title);
        TextView tvCancel = (TextView) view.findViewById(R.id.cancel);
        TextView tvSure = (TextView) view.findViewById(R.id.sure);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSureClick != null) {
                    // Without a listener the tap does nothing and the popup stays open. For
                    // example, with names [A, B], ids [1, 2] and B picked, it sends ("2", "B",
                    // type).
                    onSureClick.onClick(idList.get(selectPos), itemStr, type);
                    dismiss();
                }
            }
        });

        loopView.setItems(nameList);
        selectPos = 0;

        // nameList must not be empty, otherwise get(0) throws IndexOutOfBoundsException.
        itemStr = nameList.get(selectPos);
        loopView.setTextSize(14);

        loopView.setNotLoop();

        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectPos = index;
                itemStr = nameList.get(selectPos);
                Log.d("selectPos", selectPos + "");

            }
        });

    }

    public void dismiss() {
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dissmiss();
        }
    }

    public void setOnConfirmListener(onSureClick listener) {
        this.onSureClick = listener;
    }

    public interface onSureClick {
        void onClick(String id, String name, int type);
    }
}
