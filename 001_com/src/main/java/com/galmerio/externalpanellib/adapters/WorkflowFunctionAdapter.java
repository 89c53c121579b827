/*
 * Lists WorkflowFunctions entries, each with its function name, value and a checkbox bound to the
 * entry's selected flag. Each checkbox carries the entry it currently shows in its tag. A click
 * therefore writes the new checked state straight into that entry, even after the row has been
 * reused for another position. getView also records each entry it binds in a public map keyed by
 * function name.
 */
package com.galmerio.externalpanellib.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.WorkflowFunctions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkflowFunctionAdapter extends ArrayAdapter<WorkflowFunctions> {
    Context context;
    private List<WorkflowFunctions> mWorkflowFunctions;

    /**
     * Filled only in getView, so it holds only entries that have been drawn; a later entry with
     * the same function name replaces an earlier one.
     */
    public Map<String, WorkflowFunctions> mWorkflowFunctionsMap;

    public WorkflowFunctionAdapter(Context context, List<WorkflowFunctions> objects) {
        super(context, R.layout.workflow_function_item, objects);
        this.mWorkflowFunctions = objects;
        this.context = context;
        mWorkflowFunctionsMap = new HashMap<String, WorkflowFunctions>();
    }

    private class ViewHolder {
        TextView function;
        TextView value;
        CheckBox checkBox;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passes the parent so layout params come from the list, with attachToRoot false
            // because the list adds the view itself.
            convertView = inflater.inflate(R.layout.workflow_function_item, parent, false);

            holder = new ViewHolder();
            holder.function = (TextView) convertView.findViewById(R.id.function_item);
            holder.value = (TextView) convertView.findViewById(R.id.function_item_value);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.function_checkbox);

            // Attached once per inflated view. It reads the entry from the tag rather than a
            // captured position because the view is reused for other rows.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox cb = (CheckBox) v;
                    WorkflowFunctions function = (WorkflowFunctions) cb.getTag();
                    function.setSelected(cb.isChecked());
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.function.setText(mWorkflowFunctions.get(position).getFunction());
        holder.value.setText(mWorkflowFunctions.get(position).getValue());
        // setChecked does not fire an OnClickListener, so binding the state does not write back
        // into the entry.
        holder.checkBox.setChecked(mWorkflowFunctions.get(position).isSelected());
        // Updated on every bind so a click targets the entry at this position.
        holder.checkBox.setTag(mWorkflowFunctions.get(position));
        mWorkflowFunctionsMap.put(mWorkflowFunctions.get(position).getFunction(), mWorkflowFunctions.get(position));
        return convertView;
    }
}
