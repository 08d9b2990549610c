/*
 * Reads pairs of integers from standard input and stores each pair as the current player's mark.
 * After each move it refreshes the display, then hands the turn to the other player.
 */
import java.util.Scanner;

public class Main{

    /**
     * Opens a 3x3 board and plays the moves on standard input, "row column" each, X first.
     */
    public static void main(String[] args){
        Player playerX = new Player();
        Player playerO = new Player();
        Board board = new Board(3, 3);
        BoardShow boardShow = new BoardShow(board, "Tic Tac Toe", playerX, playerO);
        if (args.length > 0){
            boardShow.setThickness(Double.parseDouble(args[0]));
        }

        Scanner scanner = new Scanner(System.in);
        Player player = playerX;
        while (scanner.hasNextInt()){
            int row = scanner.nextInt();
            // A trailing row without a column ends input, as any non-integer token does at the
            // loop test.
            if (!scanner.hasNextInt()){
                break;
            }
            board.setPlayerAtLocation(row, scanner.nextInt(), player);
            boardShow.updateBoard(board);
            player = player == playerX ? playerO : playerX;
        }
    }
}
