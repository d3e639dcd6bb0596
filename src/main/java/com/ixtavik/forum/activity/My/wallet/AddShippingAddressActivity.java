/*
 * Shows a form for creating a new shipping address or editing an existing one, and sends it to the
 * wallet API. The Intent extra "type_address_edit" picks the mode. In edit mode the form is filled
 * from a serialized address, and the delete row is shown when that address is present. The shared
 * address object is the single working copy: text fields, the region picker result and the default
 * toggle all write into it before the add or modify request reads it. A text watcher keeps the
 * save button enabled only when all four fields are filled, and marks the form as edited so
 * leaving asks for confirmation. Add, modify and delete requests share one lazily built progress
 * dialog and close the screen with a result code on success.
 */
package com.ixtavik.forum.activity.My.wallet;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.wallet.MyShippingAddressEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import app.share.dialog.ProgressDialogFactory;
import app.share.dialog.TwoButtonDialog;

import http.HttpCallback;

import app.api.WalletApi;

import retrofit2.Call;

import event.AddressEditEvent;

import net.ApiClient;

public class AddShippingAddressActivity extends BaseActivity implements View.OnClickListener {
    public boolean editMode;  // 添加/编辑
    /**
     * Working copy sent to the server. In edit mode it is the object deserialized from the Intent;
     * otherwise a fresh instance whose default flag starts at 0.
     */
    public MyShippingAddressEntity.MyShippingAddressData address;
    /**
     * Set only by updateSaveButton, so it becomes true on any change to the four watched texts
     * after the listeners are bound.
     */
    public boolean edited; // 已编辑
    public Toolbar toolbar; // 顶部栏
    public TextView titleView; // 标题
    public Button saveButton; // 添加/保存按钮
    public EditText nameEdit;   // 收货人姓名
    public EditText phoneEdit;  // 手机号
    public EditText detailEdit; // 详细地址
    public TextView areaView; // 地址所在地区
    public LinearLayout nameLayout; // 填写收货人姓名LinearLayout
    public LinearLayout phoneLayout;  // 填写手机号LinearLayout
    public LinearLayout areaLayout;   // 设置所在地区LinearLayout
    public LinearLayout defaultLayout; // 设为默认地址LinearLayout
    public LinearLayout deleteLayout; // 删除地址LinearLayout
    public ImageView defaultImage;  // 默认地址图标

    /**
     * One instance serves both the discard prompt and the delete prompt; each use reassigns both
     * button listeners, so no handler from the other prompt stays attached.
     */
    public Custom2btnDialog dialog; // 放弃编辑/删除确认弹窗
    /**
     * Created on first request and reused by the add, modify and delete calls, so its message is
     * set only once.
     */
    public ProgressDialog progressDialog; // 等待弹窗
    /**
     * Fetched lazily by onTouchEvent and touchListener, whichever hides the keyboard first.
     */
    public InputMethodManager inputMethodManager;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_shipping_address);
        setSlideBack();

        initViews();
        toolbar.setContentInsetsAbsolute(0, 0);

        // A missing extra leaves editMode false, so the screen opens in add mode.
        if (getIntent() != null)
            editMode = getIntent().getBooleanExtra("type_address_edit", false);
        if (editMode) {
            titleView.setText("收货地址");
            saveButton.setBackgroundResource(R.drawable.corner_orange);
            // If this extra is absent, address stays null and the form stays empty with the delete
            // row hidden, yet the save button is still orange and enabled.
            address = (MyShippingAddressEntity.MyShippingAddressData) getIntent().getSerializableExtra("data_address_edit");
            if (address != null) {
                nameEdit.setText(address.getName());
                phoneEdit.setText(address.getMobile());
                // Region text is province, city and area joined by single spaces, e.g. province A,
                // city B, area C shows "A B C".
                areaView.setText(address.getProvince().concat(" ").concat(address.getCity()).concat(" ").concat(address.getArea()));
                detailEdit.setText(address.getDetail());
                if (address.getIs_default() == 1)
                    defaultImage.setImageResource(R.mipmap.icon_address_choose);
                // Only an existing address can be deleted, so the delete row is revealed only
                // here.
                deleteLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // A new address starts with the save button grey and disabled until updateSaveButton
            // finds all four fields filled.
            saveButton.setBackgroundResource(R.drawable.corner_gray);
            saveButton.setEnabled(false);
            address = new MyShippingAddressEntity.MyShippingAddressData();
            address.setIs_default(0);
        }

        // Listeners are attached after the fields are filled, so the setText calls above do not
        // fire the text watcher and edited stays false for an untouched form.
        bindListeners();
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * 删除地址
     */
    public final void deleteAddress() {
        // An aid of 0 is treated as "not saved on the server", and the method returns with no
        // request and no message.
        int aid = address.getAid();
        if (aid == 0) return;
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setMessage("正在加载中");
        }
        progressDialog.show();
        // The call is asynchronous; exactly one of onFail, onOtherRet or onSuc is expected to
        // close the progress dialog.
        ApiClient.getInstance().setApi(WalletApi.class).deleteAddress(aid).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                Toast.makeText(mContext, "网络错误，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<String> response, int resCode) {
                // A non-success server response only closes the progress dialog; no message is
                // shown and the screen stays open.
                progressDialog.dismiss();
            }

            @Override
            public void onSuc(BaseEntity<String> response) {
                progressDialog.dismiss();
                Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                // Result code 106 tells the caller the address was deleted, separate from the 101
                // used for add and edit.
                setResult(106);
                finish();
            }
        });
    }

    /**
     * 编辑已有地址
     */
    public final void updateAddress() {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setMessage("正在加载中");
        }
        progressDialog.show();
        // Parameters go in the order aid, name, mobile, default flag, province, city, area,
        // detail; the name, mobile and detail values come from the save click, which copies them
        // in just before calling this.
        ApiClient.getInstance().setApi(WalletApi.class).modifyAddress(
                address.getAid(),
                address.getName(),
                address.getMobile(),
                address.getIs_default(),
                address.getProvince(),
                address.getCity(),
                address.getArea(),
                address.getDetail()
        ).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                Toast.makeText(mContext, "网络错误，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<String> response, int resCode) {
                progressDialog.dismiss();
            }

            @Override
            public void onSuc(BaseEntity<String> response) {
                progressDialog.dismiss();
                // Besides the activity result, the edited address is posted on the application bus
                // so other listeners can refresh without waiting for onActivityResult.
                AddressEditEvent event = new AddressEditEvent();
                event.setAddress(address);
                MyApplication.getBus().post(event);
                Toast.makeText(mContext, "编辑成功", Toast.LENGTH_SHORT).show();
                setResult(101);
                finish();
            }
        });
    }

    /**
     * 弹出放弃编辑弹窗
     */
    public final void showDiscardDialog() {
        if (dialog == null)
            dialog = new Custom2btnDialog(mContext);

        // Listeners are reassigned on every call because the same dialog may last have been set up
        // by the delete prompt.
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK closes the activity without saving; the pending edits in address are simply
                // dropped.
                finish();
                dialog.dismiss();
            }
        });
        // Message, then OK button text, then cancel button text.
        dialog.showInfo("内容已经修改，是否继续退出？", "确定", "取消");
    }

    /**
     * 设置监听器
     */
    public final void bindListeners() {
        areaLayout.setOnClickListener(this);
        defaultLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        nameEdit.addTextChangedListener(textWatcher);
        phoneEdit.addTextChangedListener(textWatcher);
        detailEdit.addTextChangedListener(textWatcher);
        areaView.addTextChangedListener(textWatcher);
        // Touching the toolbar or the name and phone rows hides the keyboard; other areas rely on
        // onTouchEvent.
        toolbar.setOnTouchListener(touchListener);
        nameLayout.setOnTouchListener(touchListener);
        phoneLayout.setOnTouchListener(touchListener);
    }

    /**
     * Must run before bindListeners and before any field access in init, since every view field is
     * null until assigned here.
     */
    public final void initViews() {
        toolbar = findViewById(R.id.tool_bar);
        titleView = findViewById(R.id.tv_title);
        saveButton = findViewById(R.id.btn_save);
        nameEdit = findViewById(R.id.et_name);
        phoneEdit = findViewById(R.id.et_phone);
        detailEdit = findViewById(R.id.et_detail);
        areaView = findViewById(R.id.tv_area);
        nameLayout = findViewById(R.id.ll_name);
        phoneLayout = findViewById(R.id.ll_phone);
        areaLayout = findViewById(R.id.ll_area);
        defaultLayout = findViewById(R.id.ll_default);
        deleteLayout = findViewById(R.id.ll_delete);
        defaultImage = findViewById(R.id.iv_default);
    }

    /**
     * Same exit rule as onBackPressed, in a form that takes a View argument.
     */
    public void finish(View view) {
        // An unchanged form closes at once; otherwise the user confirms losing the changes.
        if (!edited) {
            finish();
        } else {
            showDiscardDialog();
        }
    }

    @Override
    public void onBackPressed() {
        if (!edited) {
            finish();
        } else {
            showDiscardDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 103 with data is accepted, whatever the requestCode; the three names
        // come back as separate extras and are stored in address before being shown.
        if (resultCode == 103 && data != null) {
            address.setProvince(data.getStringExtra("address_province_name"));
            address.setCity(data.getStringExtra("address_city_name"));
            address.setArea(data.getStringExtra("address_area_name"));
            // Setting this text fires the watcher, so choosing a region also marks the form edited
            // and rechecks the save button.
            areaView.setText(address.getProvince().concat(" ").concat(address.getCity()).concat(" ").concat(address.getArea()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only for touches that no child view consumed; on press down it hides the soft
        // keyboard of whichever view holds focus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (AddShippingAddressActivity.this.getCurrentFocus() != null) {
                if (AddShippingAddressActivity.this.getCurrentFocus().getWindowToken() != null) {
                    if (inputMethodManager == null)
                        inputMethodManager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                    inputMethodManager.hideSoftInputFromWindow(AddShippingAddressActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            // Every change in any of the four watched texts goes through updateSaveButton.
            updateSaveButton();
        }
    };

    /**
     * 更新保存按钮
     */
    public final void updateSaveButton() {
        // TextUtils.isEmpty treats null and zero length alike; only emptiness is checked, so a
        // single space counts as filled and no phone format is validated.
        if (TextUtils.isEmpty(nameEdit.getText()) || TextUtils.isEmpty(phoneEdit.getText()) ||
                TextUtils.isEmpty(detailEdit.getText()) || TextUtils.isEmpty(areaView.getText())) {
            saveButton.setBackgroundResource(R.drawable.corner_gray);
            saveButton.setEnabled(false);
        } else {
            saveButton.setBackgroundResource(R.drawable.corner_orange);
            saveButton.setEnabled(true);
        }
        // Runs on every text change, even one that empties a field, so edited never returns to
        // false.
        edited = true;
    }

    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (AddShippingAddressActivity.this.getCurrentFocus() != null) {
                    if (AddShippingAddressActivity.this.getCurrentFocus().getWindowToken() != null) {
                        if (inputMethodManager == null)
                            inputMethodManager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                        inputMethodManager.hideSoftInputFromWindow(AddShippingAddressActivity.this.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the touched row still handles the
            // tap normally.
            return false;
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_area:
                // Request code 100 opens the region picker; its reply is read in onActivityResult,
                // which checks only the result code.
                startActivityForResult(new Intent(mContext, AddressProvinceActivity.class), 100);
                break;
            case R.id.ll_default:
                // Toggles between 0 and 1 in address and swaps the icon to match; this does not
                // change edited.
                if (address.getIs_default() == 0) {
                    address.setIs_default(1);
                    defaultImage.setImageResource(R.mipmap.icon_address_choose);
                } else {
                    address.setIs_default(0);
                    defaultImage.setImageResource(R.mipmap.icon_address_unchoose);
                }
                break;
            case R.id.ll_delete:
                if (dialog == null) {
                    dialog = new Custom2btnDialog(mContext);
                }
                // The dialog is shown before its listeners are replaced, both within this one
                // click handler, so the user cannot press a stale handler first.
                dialog.showInfo(getString(R.string.address_delete_notes), "确定", "取消");
                dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        deleteAddress();
                    }
                });
                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.btn_save:
                // Only name, mobile and detail are copied here; region and default flag are
                // already in address from the picker and the toggle.
                address.setName(nameEdit.getText().toString());
                address.setMobile(phoneEdit.getText().toString());
                address.setDetail(detailEdit.getText().toString());
                // Edit mode saves directly, while a new address must first pass the privacy
                // prompt.
                if (editMode)
                    updateAddress();
                else {
                    showPrivacyAndAdd();
                }
                break;
        }
    }

    /**
     * 弹出隐私提醒，确认后新增地址
     */
    public final void showPrivacyAndAdd() {
        // A local dialog hides the field of the same name, so a new privacy dialog is built on
        // each save and does not disturb the discard or delete dialog.
        TwoButtonDialog dialog = new TwoButtonDialog(mContext);
        dialog.showTitleContentAndTwoButtons("隐私提醒",
                "我们会保存收货人的姓名、电话、地址仅用于发送货物，确定保存吗？",
                "确定", "取消");
        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lazy progress dialog as the modify and delete paths, shown only after the
                // user confirms.
                if (progressDialog == null) {
                    progressDialog = ProgressDialogFactory.create(mContext);
                    progressDialog.setMessage("正在加载中");
                }
                progressDialog.show();
                // The argument order here differs from modifyAddress: the default flag comes
                // between province and city.
                ApiClient.getInstance().setApi(WalletApi.class).addAddress(
                        address.getName(),
                        address.getMobile(),
                        address.getProvince(),
                        address.getIs_default(),
                        address.getCity(),
                        address.getArea(),
                        address.getDetail()
                ).enqueue(new HttpCallback<BaseEntity<String>>() {
                    @Override
                    public void onAfter() {
                    }

                    @Override
                    public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        Toast.makeText(mContext, "网络错误，请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<String> response, int resCode) {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSuc(BaseEntity<String> response) {
                        progressDialog.dismiss();
                        Toast.makeText(mContext, "新增成功", Toast.LENGTH_SHORT).show();
                        // Add shares result code 101 with edit, so the caller sees the same code
                        // either way, but unlike edit no bus event is posted.
                        setResult(101);
                        finish();
                    }
                });
                // The privacy dialog closes right after the request is queued; the progress dialog
                // stays up until the callback runs.
                dialog.dismiss();
            }
        });
        // Cancelling only closes the prompt; the typed values already copied into address stay
        // there for the next save.
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


}
