/*
 * Static helpers used across the game: a repeated four-neighbour blur over a bitmap's RGB
 * channels, an in-place quicksort of ObjectEvent by f_sortkeyword, a set-style short array append,
 * and small canvas and random utilities. The blur and sort touch only their arguments, while
 * drawImage and throwDice share the static imagePaint and random fields.
 */
package com.fentera.growaway;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.Random;

import com.socoGameEngine.GameLibrary;

public class Library {
	/**
	 * Runs Blur passes, each reading the pixels the previous pass left, so the blur compounds.
	 * Alpha is dropped because Color.rgb writes opaque pixels. Border pixels are never written in
	 * pixelsRawNew, so after one pass they come out black. With Blur of zero or less the result is
	 * an unchanged copy.
	 */
	public static Bitmap SetBlur(Bitmap bmpSource,int Blur) {
		int [] pixels = new int[bmpSource.getWidth() * bmpSource.getHeight()];
		int [] pixelsRawSource = new int[bmpSource.getWidth() * bmpSource.getHeight()*3];
		int [] pixelsRawNew = new int[bmpSource.getWidth() * bmpSource.getHeight()*3];
		bmpSource.getPixels(pixels, 0, bmpSource.getWidth(), 0, 0, bmpSource.getWidth(), bmpSource.getHeight());

		for (int k = 1; k <= Blur; k++) {
	        // Split the pixels into their RGB channels
	        for(int i = 0; i < pixels.length; i++) {
	            pixelsRawSource[i * 3 + 0] = Color.red(pixels[i]);
	            pixelsRawSource[i * 3 + 1] = Color.green(pixels[i]);
	            pixelsRawSource[i * 3 + 2] = Color.blue(pixels[i]);
	        }
	        // Offsets of 3 and width*3 always land on the same colour channel of the neighbouring
	        // pixel and row. Only inner pixels are reached, so no neighbour wraps to another row.
	        int CurrentPixel;
	        int sumColor;
	        for (int i = 1; i < bmpSource.getHeight() - 1; i++) {
	            for (int j = 3; j < bmpSource.getWidth() * 3 - 3; j++) {
	                CurrentPixel = i * bmpSource.getWidth() * 3 + j;
	                // average of the channel above, left, right and below
	                sumColor=pixelsRawSource[CurrentPixel - bmpSource.getWidth() * 3];
	                sumColor+=pixelsRawSource[CurrentPixel - 3];
	                sumColor+=pixelsRawSource[CurrentPixel + 3];
	                sumColor += pixelsRawSource[CurrentPixel + bmpSource.getWidth() * 3];
	                // sumColor / 4 is integer division, so the average is rounded down before
	                // Math.round sees it: 10+10+10+11 = 41 gives 10.
	                pixelsRawNew[CurrentPixel] = Math.round(sumColor / 4);
	            }
	        }
	        // put the data back to pixels array
	        for(int i = 0; i < pixels.length; i++) {
	        	pixels[i] = Color.rgb(pixelsRawNew[i * 3 + 0], pixelsRawNew[i * 3 + 1], pixelsRawNew[i * 3 + 2]);
	        }
		}
		// Create bitmap
		Bitmap bmpReturn = Bitmap.createBitmap(bmpSource.getWidth(), bmpSource.getHeight(), Bitmap.Config.ARGB_8888);
		bmpReturn.setPixels(pixels, 0 , bmpSource.getWidth(), 0, 0, bmpSource.getWidth(), bmpSource.getHeight());
		return bmpReturn;
	}
	
	/**
	 * Sorts objectEvent[low..high] ascending by f_sortkeyword in place and returns the same array.
	 * The pivot is a clone of objectEvent[low], so the slot it lands in holds a copy, not the
	 * original object. Example keys 3,1,2: pivot 3 moves 2 to slot 0 and ends in slot 2, giving
	 * 2,1,3; the left part then sorts to 1,2,3.
	 */
	public static ObjectEvent[] quick_sort(ObjectEvent[] objectEvent,int low, int high) 
    { 
		ObjectEvent keyword=null;
		if(low<high)
		{
			if(objectEvent[low]!=null){
				keyword=(ObjectEvent)objectEvent[low].clone();
			}
	        int i = low; 
	        int j = high; 
	        while(i<j)
			{
	        	while(i<j && keyword!=null&& objectEvent[i]!=null && objectEvent[j]!=null &&  objectEvent[j].f_sortkeyword >= keyword.f_sortkeyword) 
	            { 
	                j--; 
	            } 
	            if(i < j) 
	            { 
	                objectEvent[i++] = objectEvent[j]; 
	            } 
	            while(i < j && keyword!=null && objectEvent[i]!=null && objectEvent[j]!=null && objectEvent[i].f_sortkeyword <= keyword.f_sortkeyword) 
	            { 
	                i++; 
	            } 
	            if(i < j) 
	            { 
	                objectEvent[j--] = objectEvent[i]; 
	            } 
	        } 
	        objectEvent[i] = keyword; 
	        quick_sort(objectEvent,low, i - 1); 
	        quick_sort(objectEvent,i + 1,high); 
	        return objectEvent;
		}
		return objectEvent;
    } 

	/**
	 * Returns a new array {x, y}, each offset by GameLibrary.cos or sin of angle with z; the
	 * inputs are left as they were.
	 */
	public static float[] transformcoordinate(float x,float y,float z,float angle){
		float[] array={x,y};
		array[0]=x+GameLibrary.cos(angle, z);
		array[1]=y+GameLibrary.sin(angle, z);
		return array;
	}
	/**
	 * A value already present returns the same array instance; otherwise a new array one longer
	 * has _value last, e.g. {4,7} plus 9 gives {4,7,9}. A null array gives {_value}. An empty
	 * non-null array returns null, since the copy is only built on the last loop index.
	 */
	public static short[] addshortarray(short[] _short,short _value){
		short[] newArray=null;
		if(_short!=null){
			for(int i=0;i<_short.length;i++){
				if(_short[i]==_value){
					return _short;
				}
				else if(i==_short.length-1){
					newArray = new short[_short.length+1];
					for(int j=0;j<newArray.length;j++){
						if(j<=_short.length-1){
							newArray[j]=_short[j];
						}
						else{
							newArray[j]=_value;
						}
					}
				}
			}
			return newArray;
		}
		else{
			newArray = new short[1];
			newArray[0]=_value;
			return newArray;
		}
	}

	static Random random = new Random();
	static Paint imagePaint = new Paint();

	/** Whether (x, y) lies in the box, edges included. */
	public static boolean CollisionTest(int x, int y, int left, int top, int right, int bottom) {
		return x >= left && x <= right && y >= top && y <= bottom;
	}

	/** The whole screen in a vertical gradient. */
	public static void paintjianbian(Canvas canvas, int colorTop, int colorBottom) {
		Paint paint = new Paint();
		paint.setShader(new LinearGradient(0, 0, 0, GameSetting.GameScreenHeight, colorTop, colorBottom, Shader.TileMode.CLAMP));
		canvas.drawPaint(paint);
	}

	/** The box filled with color at alpha. */
	public static void paintzhao(Canvas canvas, Paint paint, int color, int alpha, int left, int top, int right, int bottom) {
		// setColor also resets alpha, so setAlpha has to come after it.
		paint.setColor(color);
		paint.setAlpha(alpha);
		canvas.drawRect(left, top, right, bottom, paint);
	}

	/** The picture with its top-left corner at (x, y), scaled, at alpha. No caller sets the last three. */
	public static void drawImage(Canvas canvas, Bitmap bitmap, float x, float y, float scaleX, float scaleY, int alpha,
			int unused1, int unused2, int unused3) {
		imagePaint.setAlpha(alpha);
		// Translating before scaling keeps the top-left corner at (x, y). Save and restore keep
		// the transform out of later draws, but the alpha stays on the shared imagePaint.
		canvas.save();
		canvas.translate(x, y);
		canvas.scale(scaleX, scaleY);
		canvas.drawBitmap(bitmap, 0, 0, imagePaint);
		canvas.restore();
	}

	/** A random whole number from min to max, both included. */
	public static int throwDice(int min, int max) {
		// Example: throwDice(0, 9) calls nextInt(10), giving 0 to 9. With max below min the bound
		// is zero or negative and nextInt throws.
		return min + random.nextInt(max - min + 1);
	}
}
