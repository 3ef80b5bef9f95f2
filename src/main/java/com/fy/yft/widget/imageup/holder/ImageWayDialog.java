/*
 * Bottom sheet that lets the user pick the photo album or the camera, and reports the choice
 * through ImageDialogListener. The constructor only stores the context. builder() inflates the
 * layout and creates the Dialog, so it must be called before show, dismiss or isShow, which all
 * use that dialog.
 */
package com.fy.yft.widget.imageup.holder;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 选择图片来源（相册/拍照）的底部dialog
 */
public class ImageWayDialog implements View.OnClickListener {

	private Context context;
	private Dialog dialog;
	private Display display;

	public ImageWayDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	public boolean isShow(){
		return dialog.isShowing();
	}

	/**
	 * Returns this, so builder, setDialogListener and show can be chained.
	 */
	public ImageWayDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_image_way, null);
		view.findViewById(R.id.tv_photo).setOnClickListener(this);
		view.findViewById(R.id.tv_camera).setOnClickListener(this);
		view.findViewById(R.id.tv_cancle).setOnClickListener(this);
		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		// The window is full width, as tall as its content, and pinned to the bottom of the
		// screen.
		dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation); // 添加动画
		return this;
	}


	public void show() {
		// Any exception thrown while showing is caught and dropped, so the caller gets no signal
		// if the dialog did not appear.
		try{
			dialog.show();
			VdsAgent.showDialog(dialog);
		}catch (Exception e){

		}
	}

	public void dismiss(){
		dialog.dismiss();
	}

	@Override
	public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Each choice closes the dialog before notifying the listener. Cancel only closes it, and
        // with no listener set a choice simply dismisses.
        if(v.getId() == R.id.tv_photo){
            dismiss();
            dismiss();
            if (dialogListener != null)
            dialogListener.onSelectPhoto();
        }else if (v.getId() == R.id.tv_camera){
            dismiss();
            if (dialogListener != null)
            dialogListener.onSelectCamera();
        }else if (v.getId() == R.id.tv_cancle){
            dismiss();
        }
	}

	public ImageWayDialog setDialogListener(ImageDialogListener dialogListener) {
		this.dialogListener = dialogListener;
		return this;
	}

	ImageDialogListener dialogListener;

	public interface ImageDialogListener {
		void onSelectCamera();

		void onSelectPhoto();
	}
}
