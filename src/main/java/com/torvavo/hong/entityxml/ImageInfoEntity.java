/*
 * Records an image view's position and size, the bitmap's own size and the scale type, so they can
 * be passed between Android components. writeToParcel and the Parcel constructor must handle the
 * same seven ints in the same order: left, top, width, height, bitmap width, bitmap height, scale
 * type. Any change to one side needs the same change on the other, or the fields are read shifted.
 * CREATOR is the factory Android calls to rebuild instances from a parcel.
 */
package com.torvavo.hong.entityxml;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import java.io.Serializable;

public class ImageInfoEntity implements Parcelable, Serializable
{
    private int left;
    private int top;
    private int width;
    private int height;
    private int mBitmapWidth;
    private int mBitmapHeight;
    private ImageView.ScaleType mImageScaleType;

    public ImageInfoEntity(int left, int top, int width,int height,int bitmapWidth,int bitmapHeight,ImageView.ScaleType imageScaleType)
    {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.mBitmapWidth = bitmapWidth;
        this.mBitmapHeight = bitmapHeight;
        this.mImageScaleType = imageScaleType;
    }

    public int getmBitmapWidth() {
        return mBitmapWidth;
    }

    public void setmBitmapWidth(int mBitmapWidth) {
        this.mBitmapWidth = mBitmapWidth;
    }

    public int getmBitmapHeight() {
        return mBitmapHeight;
    }

    public void setmBitmapHeight(int mBitmapHeight) {
        this.mBitmapHeight = mBitmapHeight;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {

        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public ImageView.ScaleType getmImageScaleType() {
        return mImageScaleType;
    }

    public void setmImageScaleType(ImageView.ScaleType mImageScaleType) {
        this.mImageScaleType = mImageScaleType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.left);
        dest.writeInt(this.top);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.mBitmapWidth);
        dest.writeInt(this.mBitmapHeight);
        // A null scale type is written as -1, otherwise the enum ordinal is written. For example,
        // the second ScaleType constant becomes 1.
        dest.writeInt(this.mImageScaleType == null ? -1 : this.mImageScaleType.ordinal());

    }

    public static final Creator<ImageInfoEntity> CREATOR = new Creator<ImageInfoEntity>() {
        @Override
        public ImageInfoEntity createFromParcel(Parcel source) {
            return new ImageInfoEntity(source);
        }

        @Override
        public ImageInfoEntity[] newArray(int size) {
            return new ImageInfoEntity[size];
        }
    };

    /**
     * Reached through CREATOR, and reads fields in exactly the order writeToParcel wrote them.
     */
    protected ImageInfoEntity(Parcel in) {
        this.left = in.readInt();
        this.top = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.mBitmapWidth = in.readInt();
        this.mBitmapHeight = in.readInt();
        int tmpMImageScaleType = in.readInt();
        // -1 restores null. Any other value indexes ScaleType.values(), so the enum order must be
        // the same for writer and reader.
        this.mImageScaleType = tmpMImageScaleType == -1 ? null : ImageView.ScaleType.values()[tmpMImageScaleType];
    }
}
