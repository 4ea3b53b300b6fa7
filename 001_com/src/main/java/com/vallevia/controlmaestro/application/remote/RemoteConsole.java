/*
 * Runs a line-based command console on a loopback TCP port. After commands are registered by name,
 * start launches an accept loop on a daemon thread. The loop gives each connection its own daemon
 * session thread. A session reads UTF-8 lines and looks up the first word in the shared command
 * map. It runs the matching command with the remaining words, or lists every command with its
 * description when nothing matches. close ends the accept loop by closing the server socket.
 */
package com.vallevia.controlmaestro.application.remote;

import com.vallevia.tools.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Console on a local port: each line runs the command that its first word names, with the other
 * words as arguments. An empty line or an unknown command lists the commands.
 */
public class RemoteConsole implements Runnable
{
	private final Map<String, Command> commands = new LinkedHashMap<String, Command>();
	private final ServerSocket serverSocket;

	public RemoteConsole(int port) throws IOException
	{
		serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
	}

	public void addCommand(Command command)
	{
		commands.put(command.getName(), command);
	}

	public void start()
	{
		Thread thread = new Thread(this, "RemoteConsole");
		// As a daemon, this thread does not keep the JVM alive once the other threads end.
		thread.setDaemon(true);
		thread.start();
	}

	public void close() throws IOException
	{
		serverSocket.close();
	}

	public void run()
	{
		while (!serverSocket.isClosed())
		{
			try
			{
				final Socket socket = serverSocket.accept();
				Thread session = new Thread(new Runnable()
				{
					public void run()
					{
						serve(socket);
					}
				}, "RemoteConsoleSession");
				session.setDaemon(true);
				session.start();
			}
			catch (IOException e)
			{
				// close makes accept throw; that exception is expected and stays silent, and the
				// loop then exits because the socket is closed.
				if (!serverSocket.isClosed())
					Logger.error(e, "Remote console");
			}
		}
	}

	private void serve(Socket socket)
	{
		try (Socket s = socket)
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
			ConsoleWriter out = new ConsoleWriter(s.getOutputStream());
			String line;
			while ((line = in.readLine()) != null)
			{
				// Trimming first keeps a leading blank from producing an empty first word. "set  a
				// b" gives ["set","a","b"]. An empty line gives [""], which finds no command and
				// lists them all.
				String[] words = line.trim().split("\\s+");
				Command command = commands.get(words[0]);
				if (command == null)
				{
					for (Command c : commands.values())
						out.writeln(c.getName() + "  " + c.getDescription());
				}
				else
				{
					String[] args = new String[words.length - 1];
					System.arraycopy(words, 1, args, 0, args.length);
					command.execute(out, args);
				}
			}
		}
		catch (IOException e)
		{
			Logger.error(e, "Remote console session");
		}
	}
}
