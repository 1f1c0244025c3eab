/*
 * Shows a catalogue screen with two sections, one for the player's units and one for enemies,
 * driven by the state byte ManualIndex: 0 is the section menu, 1 and 3 are icon grids, and 2 and 4
 * are description pages. initialize loads the images and reads unlock flags from GameData. After
 * that, onTouchEvent and onKeyUp move between states, and paint draws the current state while
 * animating rotating light rays every frame. A tap counts only when press and release land on the
 * same target: ACTION_DOWN sets a pressed flag, and ACTION_UP acts only if that flag is set, then
 * clears it. Opening a description page loads its text image and leaving it deletes that image;
 * backing out of state 0 calls GameManager.ChangeModule(null).
 */
package com.fentera.growaway;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.fentera.R;
import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

//图鉴
public class GameManual extends com.socoGameEngine.Module {
	/**
	 * Slots: 0 grid frame, 1 and 2 the two section icons on the menu, 3 and 4 their labels (reused
	 * as grid headers), 5 the lock drawn over locked cells.
	 */
	Bitmap[] bitmap_icon;
	Bitmap[] bitmap_bg;
	Bitmap[] bitmap_player_icon;
	Bitmap[] bitmap_player_text;
	Bitmap[] bitmap_enemy_icon;
	Bitmap[] bitmap_enemy_text;
	/**
	 * Eighteen ray wedges that paint spreads evenly around one point and turns a little each
	 * frame.
	 */
	ShinEffect[] shineeffect = new ShinEffect[18];
	boolean anjian_back = false;
	/**
	 * Screen state: 0 menu, 1 player grid, 2 player description, 3 enemy grid, 4 enemy
	 * description.
	 */
	byte ManualIndex = 0;
	/**
	 * Grid cell index of the open description page, valid while ManualIndex is 2 or 4; back
	 * navigation uses it to find the text bitmap to delete.
	 */
	byte ManualIndex2 = 0;
	/**
	 * Current scale of the description text; it is reset to 0.2 when a page opens and paint grows
	 * it to 1.0.
	 */
	float textsize = 0.1f;
	/**
	 * Unlock flags, parallel to player and enemy; a locked cell shows the lock and ignores
	 * presses.
	 */
	boolean[] iskaiplayer;
	boolean[] iskaienemy;
	/**
	 * Maps a grid cell index to the id used in image paths and in the enemy lookup; slot 0 of each
	 * array keeps the default 0.
	 */
	byte[] player;
	byte[] enemy;

	/**
	 * Fixes the cell order of both grids: cell i shows the entry whose id is player[i] or
	 * enemy[i], so reordering these values rearranges the grids.
	 */
	public GameManual() {
		player = new byte[9];
		player[1] = 1;
		player[2] = 2;
		player[3] = 3;
		player[4] = 6;
		player[5] = 4;
		player[6] = 5;
		player[7] = 7;
		player[8] = 8;
		enemy = new byte[15];
		enemy[1] = 2;
		enemy[2] = 10;
		enemy[3] = 3;
		enemy[4] = 7;
		enemy[5] = 1;
		enemy[6] = 4;
		enemy[7] = 11;
		enemy[8] = 9;
		enemy[9] = 13;
		enemy[10] = 15;
		enemy[11] = 5;
		enemy[12] = 14;
		enemy[13] = 12;
		enemy[14] = 16;
	}

	@Override
	public boolean initialize() {
		// Only slots 1 (background strip drawn along the bottom) and 2 (back button) are filled.
		bitmap_bg = new Bitmap[3];
		bitmap_bg[1] = GameImage.getImage("bg");
		bitmap_bg[2] = GameImage.getImage("back");
		
		
		bitmap_icon = new Bitmap[6];
		bitmap_icon[0] = GameImage.getImage("equipment2/kuang2");
		bitmap_icon[1] = GameImage.getImage("gamemanual/icon2");
		bitmap_icon[2] = GameImage.getImage("gamemanual/icon1");
		bitmap_icon[3] = GameImage.getImage("language/"+GameSetting.Language+"/help0/veggies");
		bitmap_icon[4] = GameImage.getImage("language/"+GameSetting.Language+"/help0/enemy");
		//增加菜单锁
		bitmap_icon[5] = GameImage.getImage("equipment2/suo");
		
		// The press-flag arrays are created here rather than at declaration, so their length
		// follows player and enemy.
		bitmap_player_icon = new Bitmap[player.length];
		anjian_player_icon = new boolean[player.length];
		bitmap_player_text = new Bitmap[player.length];
		for(int i=0;i<player.length;i++){
			// Player icon file names use id minus one, so cell 3 with id 3 loads p2.
			bitmap_player_icon[i] = GameImage.getImage("equipment2/p"+(player[i]-1));
			anjian_player_icon[i] = false;
		}
		
		
		
		bitmap_enemy_icon = new Bitmap[enemy.length];
		bitmap_enemy_text = new Bitmap[enemy.length];
		anjian_enemy_icon = new boolean[enemy.length];
		for(int i=0;i<enemy.length;i++){
			bitmap_enemy_icon[i] = GameImage.getImage("gamemanual/E"+enemy[i]);
			anjian_enemy_icon[i] = false;
		}
		
		anjian_back = false;
		
		// All rays share a centre 110 zoomed pixels from the left and 100 above the bottom. Each
		// ray's width is twice the screen height, so the wedges reach past every screen edge.
		int x = (int)(110 * GameConfig.f_zoom);
		int y = (int)(GameSetting.GameScreenHeight - 100 * GameConfig.f_zoom);
		for(int i=0;i<shineeffect.length;i++){
			shineeffect[i] = new ShinEffect();
			shineeffect[i].x = x;
			shineeffect[i].y = y;
			// 360/18 is 20, so the rays start at 20, 40, … 360 degrees.
			shineeffect[i].angle = (360/shineeffect.length)*(i + 1);
			shineeffect[i].w = GameSetting.GameScreenHeight * 2;
		}
		ManualIndex = 0;
		ManualIndex2 = 0;
		
		iskaiplayer = new boolean[player.length];
		iskaienemy = new boolean[enemy.length];
		
		// A player cell is unlocked when column 1 of the matching GameData.B_speicalbullet row is
		// nonzero; rows are matched by position, not by id.
		for(int i=0;i<iskaiplayer.length;i++){
			iskaiplayer[i] = GameData.B_speicalbullet[i][1]!=0;
		}
		for(int i=0;i<iskaienemy.length;i++){
			// Enemy rows are found by id in column 0. If no row matches, the flag keeps its
			// default false and the cell stays locked.
			int temp = getfind(enemy[i],GameData.B_EnemyManual);
			if(temp>-1)
				iskaienemy[i] = GameData.B_EnemyManual[temp][1]!=0;
		}
		
		return false;
	}
	/**
	 * Linear scan returning the index of the first row whose column 0 equals id, or -1 if none
	 * does; an empty table gives -1.
	 */
	public int getfind(int id,byte[][] rows){
		for(int i=0;i<rows.length;i++){
			if(rows[i][0]==id){
				return i;
			}
		}
		return -1;
	}
	@Override
	public void initwordpic() {
	}
	/**
	 * Nothing advances per frame here; ray rotation and text growth happen inside paint.
	 */
	@Override
	public void run() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
	
	/**
	 * Returns true only for the back key, which plays a sound and steps back one level.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean goon = false;
		if(keyCode == KeyEvent.KEYCODE_BACK){
			GameMedia.playSound(R.raw.stageon, 0);
			goon = true;
			
				// Same transitions as the on-screen back button: descriptions return to their
				// grid, grids to the menu, and the menu leaves the module. The description states
				// also free the text image they loaded.
				switch (ManualIndex) {
				case 0:
					GameBegin2.isloading = 0;
					GameBegin2.huahua=true;
					GameManager.ChangeModule(null);
					break;
				case 1:
					ManualIndex = 0;
					break;
				case 2:
					ManualIndex = 1;
					GameImage.delImage(bitmap_player_text[ManualIndex2]);
					bitmap_player_text[ManualIndex2] = null;
					break;
				case 3:
					ManualIndex = 0;
					break;
				case 4:
					GameImage.delImage(bitmap_enemy_text[ManualIndex2]);
					bitmap_enemy_text[ManualIndex2] = null;
					ManualIndex = 3;
					break;
				}
		}
		return goon;
	}

	/**
	 * Pressed flags for the two menu icons; paint draws a flagged target enlarged, and ACTION_UP
	 * both tests and clears them.
	 */
	boolean[] anjian_icon = new boolean[2];
	boolean[] anjian_player_icon;
	boolean[] anjian_enemy_icon;
	/**
	 * Hit rectangles are recomputed with the same formulas paint uses, so any layout change must
	 * be made in all three places (press, release, draw).
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		int x2, y2;
		int w2, h2;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			switch (ManualIndex) {
			case 0:
				// The two menu icons plus a 30-unit gap are centred horizontally. They sit with
				// their bottom 10 units above mid-screen; the second icon starts one icon width
				// plus the gap further right.
				x2 = (GameSetting.GameScreenWidth - (bitmap_icon[1].getWidth() * 2) - (int)(30 * GameConfig.f_zoom))/2;
				y2 = (GameSetting.GameScreenHeight/2 - bitmap_icon[1].getHeight() - (int)(10 * GameConfig.f_zoom));
				if (Library.CollisionTest(x, y, x2,y2, x2 + bitmap_icon[1].getWidth(), y2 + bitmap_icon[1].getHeight())) {
					anjian_icon[0] = true;
				}
				x2+=bitmap_icon[1].getWidth() + (int)(30 * GameConfig.f_zoom);
				if (Library.CollisionTest(x, y, x2,y2, x2 + bitmap_icon[2].getWidth(), y2 + bitmap_icon[2].getHeight())) {
					anjian_icon[1] = true;
				}
				break;
			case 1:
				y2 = (int)(140* GameConfig.f_zoom);
				y2 += (int)(70* GameConfig.f_zoom);
				// Grid pitch is frame size plus 20 zoomed pixels. For example, with zoom 1, screen
				// width 800 and frame width 100: w2 is 120 and x2 is (800-360)/2 = 220, so the
				// columns start at 220, 340 and 460.
				w2 = bitmap_icon[0].getWidth() + (int)(20* GameConfig.f_zoom);
				h2 = bitmap_icon[0].getHeight() + (int)(20* GameConfig.f_zoom);
				x2 = (GameSetting.GameScreenWidth - w2 * 3) / 2;
				for (int i = 0; i < 3; i++) {
					for (int j = 0; j < 3; j++) {
						// Locked cells are never flagged, which is what makes them ignore taps.
						if(iskaiplayer[i*3+j])
						if (Library.CollisionTest(x, y, x2 + w2 * j,y2 + h2 * i, x2 + w2 * j + bitmap_icon[0].getWidth(),
								y2 + h2 * i + bitmap_icon[0].getHeight())) {
							anjian_player_icon[i * 3 + j] = true;
						}
					}
				}
				break;

			case 3:
				y2 = (int) (80 * GameConfig.f_zoom);
				y2 += (int) (70 * GameConfig.f_zoom);
				w2 = bitmap_icon[0].getWidth() + (int) (5 * GameConfig.f_zoom);
				h2 = bitmap_icon[0].getHeight() + (int) (5 * GameConfig.f_zoom);
				x2 = (GameSetting.GameScreenWidth - w2 * 4) / 2;
				for (int i = 0; i < 4; i++) {
					for (int j = 0; j < 4; j++) {
						// The enemy grid has 16 cells but only 14 entries, so the last two cells
						// are skipped here and are not drawn either.
						if(i*4+j<iskaienemy.length)
						if(iskaienemy[i*4+j])
						if (Library.CollisionTest(x, y, x2 + w2 * j,y2 + h2 * i, x2 + w2 * j + bitmap_icon[0].getWidth(),
								y2 + h2 * i + bitmap_icon[0].getHeight())) {
							anjian_enemy_icon[i * 4 + j] = true;
						}
					}
				}
				break;
			}
			
			// The back button is tested in every state. It sits 5 zoomed pixels from the left and
			// bottom edges.
			if (Library.CollisionTest(x, y, (int) (5 * GameConfig.f_zoom),
					GameSetting.GameScreenHeight - bitmap_bg[2].getHeight() - (int) (5 * GameConfig.f_zoom),
					(int) (5 * GameConfig.f_zoom) + bitmap_bg[2].getWidth(),
					GameSetting.GameScreenHeight - bitmap_bg[2].getHeight() - (int) (5 * GameConfig.f_zoom)
							+ bitmap_bg[2].getHeight())) {
				anjian_back = true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Release handling: each target acts only if it was pressed on ACTION_DOWN and the
			// finger is still inside it.
			switch (ManualIndex) {
			case 0:
				x2 = (GameSetting.GameScreenWidth - (bitmap_icon[1].getWidth() * 2) - (int)(30 * GameConfig.f_zoom))/2;
				y2 = (GameSetting.GameScreenHeight/2 - bitmap_icon[1].getHeight() - (int)(10 * GameConfig.f_zoom));
				if (anjian_icon[0] && Library.CollisionTest(x, y, x2,y2, x2 + bitmap_icon[1].getWidth(), y2 + bitmap_icon[1].getHeight())) {
					ManualIndex = 1;
					GameMedia.playSound(R.raw.stageon, 0);
				}
				x2+=bitmap_icon[1].getWidth() + (int)(30 * GameConfig.f_zoom);
				if (anjian_icon[1] && Library.CollisionTest(x, y, x2,y2, x2 + bitmap_icon[2].getWidth(), y2 + bitmap_icon[2].getHeight())) {
					ManualIndex = 3;
					GameMedia.playSound(R.raw.stageon, 0);
				}
				anjian_icon[0] = false;
				anjian_icon[1] = false;
				break;
			case 1:
				y2 = (int)(140* GameConfig.f_zoom);
				y2 += (int)(70* GameConfig.f_zoom);
				w2 = bitmap_icon[0].getWidth() + (int)(20* GameConfig.f_zoom);
				h2 = bitmap_icon[0].getHeight() + (int)(20* GameConfig.f_zoom);
				x2 = (GameSetting.GameScreenWidth - w2 * 3) / 2;
				for (int i = 0; i < 3; i++) {
					for (int j = 0; j < 3; j++) {
						if (anjian_player_icon[i * 3 + j] && Library.CollisionTest(x, y, x2 + w2 * j,y2 + h2 * i, x2 + w2 * j + bitmap_icon[0].getWidth(),
								y2 + h2 * i + bitmap_icon[0].getHeight())) {
							// Opening a page records the cell and loads that entry's text image
							// for the current language. The image is deleted again when the page
							// is left.
							ManualIndex = 2;
							GameMedia.playSound(R.raw.stageon, 0);
							ManualIndex2 = (byte)(i * 3 + j);
							bitmap_player_text[ManualIndex2] = GameImage
									.getImage("language/"+GameSetting.Language+"/help0/player/" + player[ManualIndex2]);
							// Restarting at 0.2 makes paint play the grow-in animation again.
							textsize = 0.2f;
						}
						anjian_player_icon[i * 3 + j] = false;
					}
				}
				break;
			
			case 3:
				y2 = (int) (80 * GameConfig.f_zoom);
				y2 += (int) (70 * GameConfig.f_zoom);
				w2 = bitmap_icon[0].getWidth() + (int) (5 * GameConfig.f_zoom);
				h2 = bitmap_icon[0].getHeight() + (int) (5 * GameConfig.f_zoom);
				x2 = (GameSetting.GameScreenWidth - w2 * 4) / 2;
				for (int i = 0; i < 4; i++) {
					for (int j = 0; j < 4; j++) {
						// Same 14-entry bound as on press; without it the enemy arrays would be
						// indexed past their end.
						if(i*4+j<iskaienemy.length)
						if (anjian_enemy_icon[i * 4 + j] && Library.CollisionTest(x, y, x2 + w2 * j,y2 + h2 * i, x2 + w2 * j + bitmap_icon[0].getWidth(),
								y2 + h2 * i + bitmap_icon[0].getHeight())) {
							ManualIndex = 4;
							GameMedia.playSound(R.raw.stageon, 0);
							ManualIndex2 = (byte)(i * 4 + j);
							bitmap_enemy_text[ManualIndex2] = GameImage
									.getImage("language/"+GameSetting.Language+"/help0/enemy/" + enemy[ManualIndex2]);
							textsize = 0.2f;
						}
						if(i*4+j<iskaienemy.length)
						anjian_enemy_icon[i * 4 + j] = false;
					}
				}
				break;
			}
			// Mirrors the back-key transitions in onKeyUp.
			if (anjian_back && Library.CollisionTest(x, y, (int) (5 * GameConfig.f_zoom),
					GameSetting.GameScreenHeight - bitmap_bg[2].getHeight() - (int) (5 * GameConfig.f_zoom),
					(int) (5 * GameConfig.f_zoom) + bitmap_bg[2].getWidth(),
					GameSetting.GameScreenHeight - bitmap_bg[2].getHeight() - (int) (5 * GameConfig.f_zoom)
							+ bitmap_bg[2].getHeight())) {
				GameMedia.playSound(R.raw.stageon, 0);
				switch (ManualIndex) {
				case 0:
					GameBegin2.isloading = 0;
					GameBegin2.huahua=true;
					GameManager.ChangeModule(null);
					break;
				case 1:
					ManualIndex = 0;
					break;
				case 2:
					ManualIndex = 1;
					GameImage.delImage(bitmap_player_text[ManualIndex2]);
					bitmap_player_text[ManualIndex2] = null;
					break;
				case 3:
					ManualIndex = 0;
					break;
				case 4:
					ManualIndex = 3;
					GameImage.delImage(bitmap_enemy_text[ManualIndex2]);
					bitmap_enemy_text[ManualIndex2] = null;
					break;
				}
			}
			// Cleared on every release, even outside the button, so a press that slides off is
			// dropped.
			anjian_back = false;
		}
	}

	/**
	 * Draws in layers: gradient background, rays, bottom strip, then the current state's content,
	 * with the back button last so it is on top.
	 */
	@Override
	public void paint(Canvas canvas) {
		int x2 = 0;
		int y2 = 0;
		int w2 = 0;
		int h2 = 0;
		Library.paintjianbian(canvas, GameSetting.selectBgColor[0][0], GameSetting.selectBgColor[0][1]);
		Paint paint = new Paint();
		// Each ray is a 10-degree filled wedge at alpha 86, and it turns 2 degrees per frame.
		// Angles wrap once they pass 360, so a ray at 360 moves to 362 and becomes 2.
		for (ShinEffect _shinEffect : shineeffect) {
			paint.setColor(0xFFFFFFFF);
			paint.setAlpha(86);
			RectF oval = new RectF(_shinEffect.x - _shinEffect.w / 2, _shinEffect.y - _shinEffect.w / 2,
					_shinEffect.x + _shinEffect.w / 2, _shinEffect.y + _shinEffect.w / 2);
			canvas.drawArc(oval, _shinEffect.angle, 10, true, paint);
			_shinEffect.angle += 2;
			if (_shinEffect.angle > 360)
				_shinEffect.angle -= 360;
		}
		// The background strip is anchored to the bottom edge by its own height.
		canvas.drawBitmap(bitmap_bg[1], 0, GameSetting.GameScreenHeight - bitmap_bg[1].getHeight(), null);
		switch (ManualIndex) {
		case 0:
			x2 = (GameSetting.GameScreenWidth - (bitmap_icon[1].getWidth() * 2) - (int)(30 * GameConfig.f_zoom))/2;
			y2 = (GameSetting.GameScreenHeight/2 - bitmap_icon[1].getHeight() - (int)(10 * GameConfig.f_zoom));
			// A pressed icon is drawn at 1.2 scale and moved up-left by a tenth of its size. The
			// 20% growth is split evenly on both sides, so it stays centred.
			Library.drawImage(canvas, bitmap_icon[1],x2 - (anjian_icon[0] ? (int) (bitmap_icon[1].getWidth() * 0.1) : 0),
					y2 - (anjian_icon[0] ? (int) (bitmap_icon[1].getHeight() * 0.1) : 0),
					anjian_icon[0] ? 1.2f : 1.0f, anjian_icon[0] ? 1.2f:1.0f, 255, 0, 0, 0);
			// The label is centred horizontally under its icon and vertically on the icon's bottom
			// edge.
			Library.drawImage(canvas, bitmap_icon[3],
					bitmap_icon[1].getWidth()/2+x2 - bitmap_icon[3].getWidth()/2 - (anjian_icon[0] ? (int) (bitmap_icon[1].getWidth() * 0.1) : 0),
					bitmap_icon[1].getHeight()+y2 - bitmap_icon[3].getHeight()/2,
					anjian_icon[0] ? 1.2f : 1.0f, anjian_icon[0] ? 1.2f:1.0f, 255, 0, 0, 0);
			
			x2+=bitmap_icon[1].getWidth() + (int)(30 * GameConfig.f_zoom);
			Library.drawImage(canvas, bitmap_icon[2],x2 - (anjian_icon[1] ? (int) (bitmap_icon[1].getWidth() * 0.1) : 0),
					y2 - (anjian_icon[1] ? (int) (bitmap_icon[1].getHeight() * 0.1) : 0),
					anjian_icon[1] ? 1.2f : 1.0f, anjian_icon[1] ? 1.2f:1.0f, 255, 0, 0, 0);
			Library.drawImage(canvas, bitmap_icon[4],
					bitmap_icon[2].getWidth()/2+x2 - bitmap_icon[4].getWidth()/2 - (anjian_icon[1] ? (int) (bitmap_icon[2].getWidth() * 0.1) : 0),
					bitmap_icon[2].getHeight()+y2 - bitmap_icon[4].getHeight()/2,
					anjian_icon[1] ? 1.2f : 1.0f, anjian_icon[1] ? 1.2f:1.0f, 255, 0, 0, 0);
			break;
		case 1:
			y2 = (int)(140* GameConfig.f_zoom);
			Library.paintzhao(canvas, paint, 0xFF000000, 100, 0, y2, GameSetting.GameScreenWidth,
					y2 + (int)(52* GameConfig.f_zoom));
			canvas.drawBitmap(bitmap_icon[3], GameSetting.GameScreenWidth / 2 - bitmap_icon[3].getWidth() / 2,
					y2 + (int)(26* GameConfig.f_zoom) - bitmap_icon[3].getHeight() / 2, null);
			y2 += (int)(70* GameConfig.f_zoom);
			w2 = bitmap_icon[0].getWidth() + (int)(20* GameConfig.f_zoom);
			h2 = bitmap_icon[0].getHeight() + (int)(20* GameConfig.f_zoom);
			x2 = (GameSetting.GameScreenWidth - w2 * 3) / 2;
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++) {
					// Every cell draws its frame; an unlocked cell adds its centred icon, while a
					// locked cell gets the lock at the frame's top-left corner.
					Library.drawImage(canvas, bitmap_icon[0], x2 + w2 * j
							- (anjian_player_icon[i * 3 + j] ? (bitmap_icon[0].getWidth() * 0.1f) : 0),
							y2 + h2 * i - (anjian_player_icon[i * 3 + j] ? (bitmap_icon[0].getHeight() * 0.1f) : 0),
							anjian_player_icon[i * 3 + j] ? 1.2f : 1.0f, anjian_player_icon[i * 3 + j] ? 1.2f : 1.0f,
							255, 0, 0, 0);
					if(iskaiplayer[i*3+j])
					Library.drawImage(canvas, bitmap_player_icon[i*3+j], x2 + w2 * j + bitmap_icon[0].getWidth()/2-bitmap_player_icon[i*3+j].getWidth()/2
							- (anjian_player_icon[i * 3 + j] ? (bitmap_player_icon[i*3+j].getWidth() * 0.1f) : 0),
							y2 + h2 * i + bitmap_icon[0].getHeight()/2-bitmap_player_icon[i*3+j].getHeight()/2- (anjian_player_icon[i * 3 + j] ? (bitmap_player_icon[i*3+j].getHeight() * 0.1f) : 0),
							anjian_player_icon[i * 3 + j] ? 1.2f : 1.0f, anjian_player_icon[i * 3 + j] ? 1.2f : 1.0f,
							255, 0, 0, 0);
					else
						canvas.drawBitmap(bitmap_icon[5], x2 + w2 * j, y2 + h2 * i, null);
				}
			}
			break;
		case 2:
			// The page is centred using the scaled size, so it grows from the middle of the
			// screen, 10 zoomed pixels above centre.
			if (bitmap_player_text[ManualIndex2] != null) {
				x2 = (int) ((GameSetting.GameScreenWidth / 2)
						- (bitmap_player_text[ManualIndex2].getWidth() * textsize / 2));
				y2 = (int) ((GameSetting.GameScreenHeight / 2)
						- (bitmap_player_text[ManualIndex2].getHeight() * textsize / 2)
						- (int) (10 * GameConfig.f_zoom));
				Library.drawImage(canvas, bitmap_player_text[ManualIndex2], x2, y2, textsize, textsize, 255, 0, 0, 0);
				// Grows 0.3 per frame and is capped at 1.0, so 0.2 becomes 0.5, 0.8, then 1.0 on
				// the fourth frame.
				textsize += 0.3f;
				if (textsize > 1.0f)
					textsize = 1.0f;
			}
			break;
		case 3:
			y2 = (int) (80 * GameConfig.f_zoom);
			Library.paintzhao(canvas, paint, 0xFF000000, 100, 0, y2, GameSetting.GameScreenWidth,
					y2 + (int) (52 * GameConfig.f_zoom));
			canvas.drawBitmap(bitmap_icon[4], GameSetting.GameScreenWidth / 2 - bitmap_icon[4].getWidth() / 2,
					y2 + (int) (26 * GameConfig.f_zoom) - bitmap_icon[4].getHeight() / 2, null);
			y2 += (int) (70 * GameConfig.f_zoom);
			w2 = bitmap_icon[0].getWidth() + (int) (5 * GameConfig.f_zoom);
			h2 = bitmap_icon[0].getHeight() + (int) (5 * GameConfig.f_zoom);
			x2 = (GameSetting.GameScreenWidth - w2 * 4) / 2;
			for (int i = 0; i < 4; i++) {
				for (int j = 0; j < 4; j++) {
					// Cells beyond the 14 enemies draw nothing at all, not even a frame.
					if(i*4+j<iskaienemy.length)
					{
						Library.drawImage(canvas, bitmap_icon[0], x2 + w2 * j
							- (anjian_enemy_icon[i * 4 + j] ? (bitmap_icon[0].getWidth() * 0.1f) : 0),
							y2 + h2 * i - (anjian_enemy_icon[i * 4 + j] ? (bitmap_icon[0].getHeight() * 0.1f) : 0),
							anjian_enemy_icon[i * 4 + j] ? 1.2f : 1.0f, anjian_enemy_icon[i * 4 + j] ? 1.2f : 1.0f,
							255, 0, 0, 0);
					if(iskaienemy[i*4+j])
					Library.drawImage(canvas, bitmap_enemy_icon[i*4+j], x2 + w2 * j + bitmap_icon[0].getWidth()/2-bitmap_enemy_icon[i*4+j].getWidth()/2
							- (anjian_enemy_icon[i * 4 + j] ? (bitmap_enemy_icon[i*4+j].getWidth() * 0.1f) : 0),
							y2 + h2 * i + bitmap_icon[0].getHeight()/2-bitmap_enemy_icon[i*4+j].getHeight()/2 - (anjian_enemy_icon[i * 4 + j] ? (bitmap_enemy_icon[i*4+j].getHeight() * 0.1f) : 0),
							anjian_enemy_icon[i * 4 + j] ? 1.2f : 1.0f, anjian_enemy_icon[i * 4 + j] ? 1.2f : 1.0f,
							255, 0, 0, 0);
					else
						canvas.drawBitmap(bitmap_icon[5], x2 + w2 * j, y2 + h2 * i, null);
					}
				}
			}
			break;
		case 4:
			if (bitmap_enemy_text[ManualIndex2] != null) {
				x2 = (int) ((GameSetting.GameScreenWidth / 2)
						- (bitmap_enemy_text[ManualIndex2].getWidth() * textsize / 2));
				y2 = (int) ((GameSetting.GameScreenHeight / 2)
						- (bitmap_enemy_text[ManualIndex2].getHeight() * textsize / 2)
						- (int) (10 * GameConfig.f_zoom));
				Library.drawImage(canvas, bitmap_enemy_text[ManualIndex2], x2, y2, textsize, textsize, 255, 0, 0, 0);
				textsize += 0.3f;
				if (textsize > 1.0f)
					textsize = 1.0f;
			}
			break;
		}
		
		// The back button uses the same 1.2 scale and re-centring as the other pressed targets.
		Library.drawImage(canvas, bitmap_bg[2],
				GameConfig.f_zoom * 5 - (anjian_back ? (bitmap_bg[2].getWidth() * 0.1f) : 0),
				GameSetting.GameScreenHeight - bitmap_bg[2].getHeight() - 5 * GameConfig.f_zoom
						- (anjian_back ? (bitmap_bg[2].getHeight() * 0.1f) : 0),
				anjian_back ? 1.2f : 1.0f, anjian_back ? 1.2f : 1.0f,
				255, 0, 0, 0);
	}

	/**
	 * Deletes menu icons 1–4, the two text arrays and the enemy icon array, then drops the
	 * references; the module should not be painted after this.
	 */
	@Override
	public void Release() {
		GameImage.delImage(bitmap_icon[1]);
		GameImage.delImage(bitmap_icon[2]);
		GameImage.delImage(bitmap_icon[3]);
		GameImage.delImage(bitmap_icon[4]);
		bitmap_icon = null;

		GameImage.delImageArray(bitmap_player_text);
		bitmap_player_text = null;
		GameImage.delImageArray(bitmap_enemy_icon);
		bitmap_enemy_icon = null;
		GameImage.delImageArray(bitmap_enemy_text);
		bitmap_enemy_text = null;
		shineeffect = null;
	}

}
