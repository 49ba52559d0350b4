/*
 * Keeps a GameActivity reference set by init and only logs dialog names it's asked to show.
 */
package com.calnolin.games;

public class GameDialogMgr {
	public GameActivity CONTEXT;

	public void init(GameActivity c) {
		CONTEXT = c;
	}


	public void ShowDialogByName(String name, String args) {
		System.out.println("ShowDialogByName:" + name);
	}
}
