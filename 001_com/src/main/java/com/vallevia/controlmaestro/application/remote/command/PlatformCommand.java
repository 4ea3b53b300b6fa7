/*
 * Implements the remote console command "platform", which picks an action from its first argument.
 * With no argument it prints the usage lines in COMMANDS, "version" prints a fixed version string,
 * "stop" stops the platform singleton and ends the JVM, and anything else prints an error. All
 * output goes through the ConsoleWriter passed to execute.
 */
package com.vallevia.controlmaestro.application.remote.command;

import com.vallevia.controlmaestro.application.remote.Command;
import com.vallevia.controlmaestro.application.remote.ConsoleWriter;
import com.vallevia.controlmaestro.studio.CMPlatform;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class PlatformCommand implements Command {

	// A small value to wait for the real stop
	private static final int STOP_DELAY=10000;

	// Commands constants
	/** The name of the command */
	public static final String COMMAND="platform";

	/** List of commands */
	public static final String VERSION="version";
	public static final String STOP="stop";

	// List of commands
	private static final String [] COMMANDS={
		COMMAND + " " + VERSION + "     Display the version",
		COMMAND + " " + STOP + "        Stop the platform",
	};

	@Override
	public String getName(){
		return COMMAND;
	}

	@Override
	public String getDescription(){
		return "Manipulate the platform.";
	}

	@Override
	public void execute(ConsoleWriter out, String[] args) throws IOException{
		// Only args[0] is examined and later arguments are ignored, so "platform stop now" still
		// stops; args itself must not be null, since length is read first.
		if(args.length==0){
			executeHelp(out);
		}
		else if(VERSION.equals(args[0])){
			executeVersion(out);
		}
		else if(STOP.equals(args[0])){
			executeStop(out);
		}
		else{
			executeError(out, args);
		}
	}

	// Sub-commands helpers
	private void executeHelp(ConsoleWriter out) throws IOException{
    for(int i=0; i<COMMANDS.length; i++){
       out.writeln(COMMANDS[i]);
    }
	}

	private void executeVersion(ConsoleWriter out) throws IOException{
		out.writeln("CM 13.0.0.06 20140603_115351");
	}

	private void executeStop(ConsoleWriter out) throws IOException{
		// Force the exit after a delay in case stopping the platform does not return
		Timer timer=new Timer();
		// Scheduled before stop() so the forced exit still happens 10000 ms later if stop() throws
		// rather than returning.
		timer.schedule(new TimerTask(){

				@Override
				public void run(){
					System.exit(0);
				}
			}, STOP_DELAY);
		out.write("Stop the Mivinix Platform... ");
		CMPlatform.getInstance().stop();
		out.writeln("Done.");
		out.writeln("Stop the Java process...");
		// Reached only when stop() returns normally, and it exits at once without waiting for the
		// timer.
		System.exit(0);
	}

	private void executeError(ConsoleWriter out,String[] args) throws IOException{
		out.writeln("Unknown command.");
	}
}
