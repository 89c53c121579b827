/*
 * Groups graphic, text and clip state; construction and resetAll return all three to defaults,
 * after which the graphic and text resets set their matrices to a fixed scale.
 */
package com.galmerio.fenranix.jpdflib;

import android.graphics.Matrix;

final class GSTATE {
	GRAPHIC_STATE gstate;		//Graphic State
	TEXT_STATE    tstate;     	//Text State
    CLIP_STATE    cstate;    	//Clip State
	
	public static GSTATE createGraphicState() {
		return new GSTATE();
	}
	public GSTATE() {
		gstate = new GRAPHIC_STATE();
		tstate = new TEXT_STATE();
		cstate = new CLIP_STATE();
		
        resetAll();
    }
    public void resetAll() {
    	resetGraphicObjState();
     	resetTextObjState();
       	resetClipObjState();
    }
    public void resetGraphicObjState() {
    	gstate.reset();
  	    // This must follow reset, which replaces the matrix; otherwise the new identity matrix
  	    // would remain.
  	    initMatrix(gstate.matrix);
    }
    public void resetTextObjState() {
        tstate.reset();
   	    initMatrix(tstate.textMatrix);
    }    
    public void resetClipObjState() { 
    }
    // Default scaling into device space, with the Y axis flipped
    private void initMatrix(Matrix pMatrix) {
    	if(pMatrix == null) return;
        // For example, point (100, 50) maps to (12, -6).
        pMatrix.setScale(0.12f, -0.12f);
    }

}
