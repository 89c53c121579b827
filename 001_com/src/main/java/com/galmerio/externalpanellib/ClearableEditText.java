/*
 * Combines an EditText and a clear button in a horizontal, bordered layout inflated from
 * clearable_edit_text. The button empties the text, focuses the field and asks the input method to
 * show the keyboard. Some attributes from the standard android namespace in the XML are copied
 * onto the inner EditText: horizontal scrolling, single line, maxLength and inputType. Password
 * variations are also masked. getEditText gives callers the inner field.
 */
package com.galmerio.externalpanellib;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class ClearableEditText extends LinearLayout
{
	/**
	 * Attributes are read from the standard android namespace, so layouts set them with the usual
	 * android: prefix.
	 */
	private static final String DEFAULT_NAMESPACE = "http://schemas.android.com/apk/res/android";
	
    EditText editText;
    ImageButton clearButton;

    public ClearableEditText(Context context)
    {
        // Passing null attrs makes init skip every XML attribute below.
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {
    	this.setOrientation(HORIZONTAL);
        setBackgroundResource(android.R.drawable.editbox_background);
        // The container itself takes no focus, which leaves focus to the inner EditText.
        setFocusable(false);
    	
    	int verticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
    	int horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    	
    	// The 5 dp value goes on the left and right, and the 4 dp value on the top and bottom; at
    	// density 2.0 these become 10 and 8 pixels after the int cast truncates them.
    	this.setPadding(verticalPadding, horizontalPadding, verticalPadding, horizontalPadding);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.clearable_edit_text, this, true);

        this.editText = (EditText) findViewById(R.id.editText);
        this.editText.setPadding(0, horizontalPadding, 0, horizontalPadding);
        // Copies this view's content description, which the View constructor has already read from
        // XML, onto the field.
        this.editText.setContentDescription(this.getContentDescription());
        
        this.clearButton = (ImageButton) findViewById(R.id.clear);
        this.clearButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                editText.setText("");
                editText.requestFocus();
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        
        if(attrs == null) 
        	return;
        
        // EditText attributes
        this.editText.setHorizontallyScrolling(attrs.getAttributeBooleanValue(DEFAULT_NAMESPACE, "scrollHorizontally", false));
        this.editText.setSingleLine(attrs.getAttributeBooleanValue(DEFAULT_NAMESPACE, "singleLine", false));
        
        // Without a maxLength attribute the limit defaults to 2048 characters; a negative value
        // such as -1 adds no length filter.
        int maxLengthValue = attrs.getAttributeIntValue(DEFAULT_NAMESPACE, "maxLength", 2048);
        
        if (maxLengthValue > -1)
        {
        	InputFilter[] filterArray = new InputFilter[1];
        	filterArray[0] = new InputFilter.LengthFilter(maxLengthValue);
        	this.editText.setFilters(filterArray);
        }
        
        int inputType = attrs.getAttributeIntValue(DEFAULT_NAMESPACE, "inputType", InputType.TYPE_CLASS_TEXT);
        // Only the class and variation bits are kept, so flags like textNoSuggestions do not stop
        // a password variation from matching.
        final int variation = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        final boolean passwordInputType = (variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
		final boolean webPasswordInputType = (variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD));
		final boolean numberPasswordInputType = (variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD));
        
        // An explicit inputType of none leaves the EditText's own input type unchanged.
        if(inputType != InputType.TYPE_NULL)
        	this.editText.setInputType(inputType);
        
        // Masks the text for the text, web and number password variations.
        if(passwordInputType || webPasswordInputType || numberPasswordInputType)
        	this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());

        String.valueOf(this.editText.getTransformationMethod());
    }

    public EditText getEditText()
    {
        return this.editText;
    }
}
