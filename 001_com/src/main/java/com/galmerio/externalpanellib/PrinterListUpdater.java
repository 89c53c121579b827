package com.galmerio.externalpanellib;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * Touches the shared list and calls notifyDataSetChanged, so it must run on the UI thread.
 */
public class PrinterListUpdater implements Runnable
{
	List<Printer> printerList;
	BaseAdapter adapter;
	Printer printer;
	
	/** 
	 * takes a list of printers and their BaseAdapter, to run as thread
	 * checks to see if the list has the given printer, and adds the printer if
	 * it is not found. the adapter is then notified.
	 */
	public PrinterListUpdater(List<Printer> printers, BaseAdapter adapter, Printer printer)
	{
		this.printerList = printers;
		this.adapter = adapter;
		this.printer = printer;
	}
	
	public void run()
	{
		//get best attributes from existing records
		printer = Globals.knowPrinter(printer);
		
		boolean printerFound = false;
		for (Printer p: printerList)
		{
			// Duplicates are judged by Printer.equals, after knowPrinter has merged in known
			// attributes.
			if (p.equals(printer))
			{
				printerFound = true;
				break;
			}
		}
				
		if (!printerFound)
		{
			printerList.add(printer);
			adapter.notifyDataSetChanged();
		}
	}

}
